/*
 * A no-argument callback that schedules a SignInResultRunnable through controller.i().execute.
 */
package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.error.TypedError
import kotlin.jvm.internal.Ref

internal class SignInResultDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val result: Ref.ObjectRef<TypedError>,
) : () -> Unit {
    override fun invoke() {
        // The Ref itself is handed over, not its element, so assignments made before the runnable
        // runs are still seen.
        controller.i().execute(SignInResultRunnable(controller, result))
    }
}
