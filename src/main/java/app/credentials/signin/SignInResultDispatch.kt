package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.exceptions.GetCredentialException
import kotlin.jvm.internal.Ref

/**
 * Same Ref handoff as SignInResultRunnable, so the error is read only when the runnable runs.
 */
internal class SignInResultDispatch(
    private val controller: CredentialProviderBeginSignInController,
    private val result: Ref.ObjectRef<GetCredentialException>,
) : () -> Unit {
    override fun invoke() {
        // Passes the Ref on, not result.element, so later writes still take effect.
        controller.executor.execute(SignInResultRunnable(controller, result))
    }
}
