/*
 * Streams the stored current address as Results. Settings read from the local data store are
 * wrapped in an AddressFlow. ObserveCurrentMapper turns each value into a success or an error, and
 * ObserveCurrentEmitter passes the result to the caller's collector.
 */
package addresses

import app.resource.Result
import ro.ixnenia.bringo.addresses.AddressBoProto
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo

class ObserveCurrentCollector(private val repository: AddressesRepository) : suspend (FlowCollector<Result<AddressBo>>) -> Unit {
    override suspend fun invoke(stream: FlowCollector<Result<AddressBo>>) {
        val source = repository.localDataSource.get().dataStoreManager.observeSettings<AddressBoProto>()
        val dest = ObserveCurrentEmitter(stream)
        val collector = ObserveCurrentMapper(dest)
        AddressFlow(source).collect(collector)
    }
    
    /**
     * Adds no logic of its own: each Result is relayed unchanged to the wrapped collector.
     */
    class ObserveCurrentEmitter(private val stream: FlowCollector<Result<AddressBo>>) : FlowCollector<Result<AddressBo>> {
        override suspend fun emit(value: Result<AddressBo>) {
            stream.emit(value)
        }
    }
}
