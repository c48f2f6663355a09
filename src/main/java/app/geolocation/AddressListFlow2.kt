/*
 * Adapts a shared flow of nullable address lists into a flow of non-null lists. Each collection
 * wraps the downstream collector, which turns a null list into an empty one and gives a state to
 * addresses lacking one before passing the list on.
 */
package app.geolocation

import addresses.ProcessState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressListFlow2(val upstream: MutableSharedFlow<List<AddressBo>?>) : Flow<List<AddressBo>> {

    class AddressListCollector(private val downstream: FlowCollector<List<AddressBo>>) : FlowCollector<List<AddressBo>?> {
        override suspend fun emit(value: List<AddressBo>?) {
            val addresses = value ?: emptyList()
            // Addresses without a process state are treated as autocomplete results
            for (it in addresses) {
                // This assigns the state on the address objects themselves, so any other holder of
                // the same objects sees the change too.
                if (it.zone == null)
                    it.zone = ProcessState2.PlacesAutocompleteProcess.INSTANCE
            }
            downstream.emit(addresses)
        }

    }

    override suspend fun collect(collector: FlowCollector<List<AddressBo>>) {
        upstream.collect(AddressListCollector(collector))
    }
}
