/*
 * Singleton function value that passes the signal and the callback straight through to another
 * call.
 */
package credentials.createpassword.callbacks

import android.os.CancellationSignal

object CancellableCallTask : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, f: () -> Unit) {
        k5.e_2.c(signal, f)
    }
}
