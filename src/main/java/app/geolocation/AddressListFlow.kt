/*
 * Wraps each downstream collector in a private Collector, so every upstream emission passes
 * through Collector.emit, which stamps zone-less addresses in place and forwards the same list;
 * the AddressBo objects held upstream therefore see the new zone too.
 */
package app.geolocation

import addresses.ProcessState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Emits the [upstream] address list (an empty one for null), marking every address
 * without a zone with [ProcessState2.GeocodingProcess].
 */
internal class AddressListFlow(
    private val upstream: Flow<List<AddressBo>?>,
) : Flow<List<AddressBo>> {
    override suspend fun collect(collector: FlowCollector<List<AddressBo>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<AddressBo>>,
    ) : FlowCollector<List<AddressBo>?> {
        override suspend fun emit(value: List<AddressBo>?) {
            val addresses = value ?: emptyList()
            for (address in addresses) {
                // Existing zones are kept, so re-emitting the same objects leaves them unchanged.
                if (address.zone == null) {
                    address.zone = ProcessState2.GeocodingProcess.INSTANCE
                }
            }
            downstream.emit(addresses)
        }
    }
}
