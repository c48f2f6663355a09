/*
 * Runs once the observed future completes and passes its outcome to the suspended coroutine: a
 * cancelled future cancels the continuation, a value resumes it, and a failure resumes it with the
 * unwrapped cause.
 */
package future

import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles

class FutureListener<T>(
    private val futureToObserve: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        if (futureToObserve.isCancelled) continuation.cancel(null)
        else {
            try {
                // Listeners run after completion, so this read does not block.
                continuation.resume(Uninterruptibles.getUninterruptibly(futureToObserve))
            } catch (e: ExecutionException) {
                val cause = e.cause!!
                continuation.resumeWithException(cause)
            }
        }
    }
}
