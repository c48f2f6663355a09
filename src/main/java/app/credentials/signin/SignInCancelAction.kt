/*
 * Exposes SignInCancellation.runUnlessCancelled as a function value that forwards the signal and
 * the callback unchanged.
 */
package app.credentials.signin

import android.os.CancellationSignal
import credentials.SignInCancellation

internal object SignInCancelAction : (CancellationSignal?, () -> Unit) -> Unit {

    override fun invoke(cancellationSignal: CancellationSignal?, onCancelled: () -> Unit) {
        SignInCancellation.runUnlessCancelled(cancellationSignal, onCancelled)
    }
}
