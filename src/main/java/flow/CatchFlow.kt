/*
 * Collects the upstream through the internal catchImpl, which returns a caught upstream exception
 * instead of throwing it. Only a non-null cause is passed to action, together with the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class CatchFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend ((collector: FlowCollector<T>, cause: Throwable?) -> Unit),
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val cause = upstream.catchImpl(collector)
        if (cause != null) {
            action(collector, cause)
        }
    }
}
