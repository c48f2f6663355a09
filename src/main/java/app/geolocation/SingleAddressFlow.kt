package app.geolocation

import addresses.ProcessState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Emits the [upstream] address as a single-element list (an empty one for null),
 * marking it with [ProcessState2.ReverseGeocodingProcess] when it has no zone.
 */
internal class SingleAddressFlow(
    private val upstream: Flow<AddressBo?>,
) : Flow<List<AddressBo>> {
    override suspend fun collect(collector: FlowCollector<List<AddressBo>>) {
        // Each collect subscribes to upstream again and suspends until cancelled, because a
        // StateFlow never completes.
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<AddressBo>>,
    ) : FlowCollector<AddressBo?> {
        override suspend fun emit(value: AddressBo?) {
            val list = if (value == null) {
                emptyList()
            } else {
                if (value.zone == null) {
                    // This mutates the upstream object in place, and an existing zone is kept.
                    value.zone = ProcessState2.ReverseGeocodingProcess.INSTANCE
                }
                listOf(value)
            }
            downstream.emit(list)
        }
    }
}
