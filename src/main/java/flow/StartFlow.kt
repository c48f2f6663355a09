/*
 * Emits the start block's values before the upstream's. collect runs the block first, then
 * collects the upstream into the same collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class StartFlow<T>(
    private val block: suspend FlowCollector<T>.() -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The start block emits through a context-checking collector that is released afterwards
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // This line runs only if the block completes; an exception from the block skips the
        // upstream entirely.
        upstream.collect(collector)
    }
}
