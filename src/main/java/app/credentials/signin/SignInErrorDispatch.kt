/*
 * A no-argument callback that passes a DeliverException carrying the stored error to
 * controller.i().execute; every call sends the same error.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.error.SignInError

internal class SignInErrorDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val error: SignInError,
) : () -> Unit {
    override fun invoke() {
        controller.i().execute(DeliverException(controller, error))
    }
}
