/*
 * Suspends until a Guava ListenableFuture finishes, returning its value or throwing the failure's
 * cause instead of the ExecutionException wrapper.
 */
package future

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.DirectExecutor
import com.google.common.util.concurrent.Uninterruptibles

suspend fun <T> ListenableFuture<T>.await(): T {
    try {
        // Finished futures return without suspending.
        if (isDone) return Uninterruptibles.getUninterruptibly(this)
    } catch (e: ExecutionException) {
        throw e.cause!!
    }

    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        addListener(FutureListener(this, cont), DirectExecutor.INSTANCE)
        // Coroutine cancellation cancels the future without interrupting it.
        cont.invokeOnCancellation(FutureCanceller(this, 0))
    }
}
