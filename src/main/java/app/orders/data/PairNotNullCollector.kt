/*
 * Wraps a FlowCollector so that null pairs are dropped and only non-null pairs reach it.
 */
package app.orders.data

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class PairNotNullCollector<T>(val collector: FlowCollector<Pair<*, *>>) : FlowCollector<Pair<*, *>?> {
    override suspend fun emit(value: Pair<*, *>?) {
        if (value != null) collector.emit(value)
    }
}
