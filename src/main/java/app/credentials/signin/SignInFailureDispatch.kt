/*
 * A no-argument callback that passes a DeliverCancel carrying the stored TypedError to
 * controller.i().execute; every call reuses that error.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.error.TypedError

internal class SignInFailureDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val error: TypedError,
) : () -> Unit {
    override fun invoke() {
        controller.i().execute(DeliverCancel(controller, error))
    }
}
