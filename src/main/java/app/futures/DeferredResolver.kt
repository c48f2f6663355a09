/*
 * Registers a CompletionCallback on the Deferred when the adapter attaches its completer. The
 * returned string only labels the future in its toString output.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

internal class DeferredResolver(val deferred: Deferred<Any?>) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val callback = CompletionCallback(completer, deferred)
        deferred.invokeOnCompletion(callback)
        return "Deferred.asListenableFuture"
    }
}
