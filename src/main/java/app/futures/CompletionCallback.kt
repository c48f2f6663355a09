/*
 * Completes an adapter future from a Deferred's outcome: normal completion sets the result, a
 * CancellationException cancels the future and any other throwable fails it.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

internal class CompletionCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<Any?>
) : Function1<Throwable?, Unit> {
    override fun invoke(exception: Throwable?) {
        if (exception == null) {
            // A null cause means the Deferred completed normally, so getCompleted returns its
            // value instead of throwing.
            completer.set(deferred.getCompleted())

        } else if (exception is CancellationException) {
            // cancelled
            completer.setCancelled()
        } else {
            // exception !
            completer.setException(exception)
        }
    }
}
