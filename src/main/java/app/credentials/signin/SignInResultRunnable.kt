package app.credentials.signin

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import app.error.TypedError
import kotlin.jvm.internal.Ref

/**
 * Holds the Ref instead of a TypedError so that a value written to result.element after
 * construction is still delivered.
 */
internal class SignInResultRunnable(
    private val controller: CredentialProviderBeginSignInController,
    private val result: Ref.ObjectRef<TypedError>,
) : Runnable {
    override fun run() {
        // The captured value is read when the runnable executes, not when it is created
        controller.h().onError(result.element)
    }
}
