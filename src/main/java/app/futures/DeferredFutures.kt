/*
 * Wraps any Deferred as a ListenableFuture by giving CallbackToFutureAdapter a DeferredResolver,
 * which completes the future when the Deferred finishes.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun Deferred<*>.asListenableFuture(): ListenableFuture<Any?> {
    val resolver: CallbackToFutureAdapter.Resolver<Any?> = DeferredResolver(this as Deferred<Any?>)
    return CallbackToFutureAdapter.getFuture(resolver)
}
