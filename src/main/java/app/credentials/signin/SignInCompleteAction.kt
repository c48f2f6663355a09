/*
 * A no-argument callback that, on each call, builds a DeliverResult from the stored controller and
 * callback and passes it to controller.i().execute.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.credential.SignInCallback

internal class SignInCompleteAction(
    private val controller: CredentialProviderBeginSignInController,
    private val callback: SignInCallback,
) : () -> Unit {

    override fun invoke() {
        controller.i().execute(DeliverResult(controller, callback))
    }
}
