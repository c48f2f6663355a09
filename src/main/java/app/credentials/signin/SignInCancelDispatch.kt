/*
 * A no-argument callback that hands a new LaunchFailureRunnable for its controller to
 * controller.i().execute each time it is invoked.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController

internal class SignInCancelDispatch(
    private val controller: CredentialProviderBeginSignInController,
) : () -> Unit {
    override fun invoke() {
        controller.i().execute(LaunchFailureRunnable(controller))
    }
}
