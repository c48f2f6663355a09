package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.exceptions.GetCredentialException

/**
 * Adapts a TypedError callback so the error is delivered through controller.executor and not on the
 * calling thread.
 */
internal class SignInResultHandler(
    private val controller: CredentialProviderBeginSignInController,
) : (GetCredentialException) -> Unit {
    override fun invoke(result: GetCredentialException) {
        // A new DeliverResponse is built per call, so each error is queued separately.
        controller.executor.execute(DeliverResponse(controller, result))
    }
}
