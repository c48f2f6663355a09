/*
 * Maps each program list to its first double_points program, emitting null when the list is null
 * or holds no such program.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyProgramBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DoublePointsFlow(private val source: StateFlow<List<LoyaltyProgramBo>?>) : Flow<LoyaltyProgramBo?> {
    override suspend fun collect(collector: FlowCollector<LoyaltyProgramBo?>) = source.collect(object : FlowCollector<List<LoyaltyProgramBo>?> {
        override suspend fun emit(value: List<LoyaltyProgramBo>?) {
            collector.emit(value?.find { it.type == "double_points" })
        }
    })

}
