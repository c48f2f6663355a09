package future

import android.os.CancellationSignal
import com.google.common.util.concurrent.ListenableFuture

/**
 * Cancellation callback: kind 0 cancels the observed future,
 * any other kind cancels a [CancellationSignal] when a cause is given.
 */
class FutureCanceller(
    private val target: Any,
    private val kind: Int
) : (Throwable?) -> Unit {
    /**
     * Kind 0 ignores the cause. Other kinds do nothing when the cause is null, and a target of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Throwable?) {
        when (kind) {
            0 -> (target as ListenableFuture<*>).cancel(false)
            else -> if (p1 != null)
                (target as CancellationSignal).cancel()
        }
    }
}
