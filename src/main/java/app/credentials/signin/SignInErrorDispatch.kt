package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.exceptions.GetCredentialUnknownException

/**
 * Captures a SignInError, not a TypedError, and hands it to DeliverException.
 */
internal class SignInErrorDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val error: GetCredentialUnknownException,
) : () -> Unit {
    override fun invoke() {
        // Scheduled through execute; invoke returns before DeliverException runs.
        controller.executor.execute(DeliverException(controller, error))
    }
}
