/*
 * Narrows a state flow of loyalty programs to those typed birthday_present or birthday_add,
 * emitting a filtered list for every value the source delivers.
 */
package app.loyalty

import app.loyalty.bo.LoyaltyProgramBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BirthdayProgramsFlow(private val source: StateFlow<List<LoyaltyProgramBo>?>) : Flow<List<LoyaltyProgramBo>> {
    override suspend fun collect(collector: FlowCollector<List<LoyaltyProgramBo>>) = source.collect(object : FlowCollector<List<LoyaltyProgramBo>?> {
        override suspend fun emit(value: List<LoyaltyProgramBo>?) {
            println("ABCD birthdayProgramsFlow " + value)
            // A null source value still emits, as an empty list, so collectors never receive null.
            collector.emit(
                value?.filter {
                    it.type == "birthday_present" || it.type == "birthday_add"
                } ?: emptyList()
            )
        }
    })
}
