/*
 * Turns a stream of Result values into a stream of addresses by forwarding each non-null getOrNull
 * value to the downstream collector.
 */
package app.addresses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Result
import ro.ixnenia.bringo.addresses.data.AddressBo

// Emits only the results that carry an address
class MappedAddressFlow(private val source: Flow<Result<AddressBo?>>) : Flow<AddressBo> {
    /**
     * Each collect starts a fresh collection of source, and nothing is buffered between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<AddressBo>) {
        source.collect(object : FlowCollector<Result<AddressBo?>> {
            override suspend fun emit(value: Result<AddressBo?>) {
                value.getOrNull()?.let { data ->
                    collector.emit(data)
                }
            }
        })
    }
}
