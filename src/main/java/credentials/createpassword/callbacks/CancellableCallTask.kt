package credentials.createpassword.callbacks

import android.os.CancellationSignal

/**
 * Forwards the optional cancellation signal and the action to CredentialProviderController.cancelOrCallbackExceptionOrResult unchanged.
 */
object CancellableCallTask : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, f: () -> Unit) {
        androidx.credentials.playservices.controllers.CredentialProviderController.cancelOrCallbackExceptionOrResult(signal, f)
    }
}
