/*
 * Hands the latest values of the first six flows, uncast, to transform and emits each result as a
 * Flow<Any>.
 */
package app.flow.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Combines the latest values of six flows through [transform]. */
public class CombineSix(
    val flows: Array<Flow<Any>>,
    val transform: suspend (Any, Any, Any, Any, Any, Any) -> Any
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // With fewer than six flows this fails at indexing.
        combine(*flows) { params ->
            transform(params[0], params[1], params[2], params[3], params[4], params[5])
        }.collect(collector)
    }
}
