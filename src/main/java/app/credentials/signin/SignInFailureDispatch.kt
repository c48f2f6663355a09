package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.exceptions.GetCredentialException

/**
 * Unlike SignInResultDispatch, the error is fixed at construction, so it cannot change before
 * delivery.
 */
internal class SignInFailureDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val error: GetCredentialException,
) : () -> Unit {
    override fun invoke() {
        // Scheduled through execute rather than run inline when invoked.
        controller.executor.execute(DeliverCancel(controller, error))
    }
}
