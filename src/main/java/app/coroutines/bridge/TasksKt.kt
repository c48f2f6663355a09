/*
 * Suspends until a Play services Task finishes, then returns its result or rethrows its failure.
 */
package app.coroutines.bridge

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <T> Task<T>.await(): T = when {
    // A finished task is read without suspending. Its exception is checked first, then
    // cancellation, which maps to CancellationException, and otherwise the result is returned.
    isComplete -> {
        val e = exception
        when {
            e != null -> throw e
            isCanceled -> throw CancellationException("Task $this was cancelled normally.")
            else -> result
        }
    }
    else -> suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            DirectExecutor.INSTANCE,
            TaskContinuationListener<T>(cont)
        )
    }
}
