/*
 * Filters a stream of Result values down to the addresses they carry, with the same code as
 * MappedAddressFlow; refreshCurrentAddress and refresh use it.
 */
package app.addresses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.resource.Result
import ro.ixnenia.bringo.addresses.data.AddressBo

// Emits only the results that carry an address
class UpdatedAddressFlow(private val source: Flow<Result<AddressBo?>>) : Flow<AddressBo> {
    override suspend fun collect(collector: FlowCollector<AddressBo>) {
        source.collect(object : FlowCollector<Result<AddressBo?>> {
            override suspend fun emit(value: Result<AddressBo?>) {
                // A null value is dropped without ending the source collection.
                value.getOrNull()?.let { data ->
                    collector.emit(data)
                }
            }
        })
    }
}
