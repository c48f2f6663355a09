/*
 * A one-argument callback that wraps each received TypedError in a new DeliverResponse and passes
 * it to controller.i().execute.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.error.TypedError

internal class SignInResultHandler(
    private val controller: CredentialProviderBeginSignInController,
) : (TypedError) -> Unit {
    override fun invoke(result: TypedError) {
        controller.i().execute(DeliverResponse(controller, result))
    }
}
