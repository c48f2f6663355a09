package addresses

import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Processes the results returned by the geolocation service:
 * - a single usable value is selected directly
 * - anything else is passed on
 */
internal class GeolocationResultsCollector(private val vm: AddAddressViewModel) {
    suspend operator fun invoke(stream: FlowCollector<List<AddressBo>>) {
        vm.geolocationService.results.collect(GeolocationResultsEmitter(vm, stream)::emit)
    }

    class GeolocationResultsEmitter(private val vm: AddAddressViewModel,
                                    private val stream: FlowCollector<List<AddressBo>>) : FlowCollector<List<AddressBo>> {
        override suspend fun emit(value: List<AddressBo>) {
            // A single result is selected, unless it is an autocomplete entry without coordinates
            if (value.size == 1 && value.single().run { zone != ProcessState2.PlacesAutocompleteProcess.INSTANCE || latitude != 0.0 }) {
                vm.selectAddress(value.single(), true, false)
            } else {
                // Empty lists, lists with several results and autocomplete entries without
                // coordinates go to stream.
                stream.emit(value)
            }
        }
    }
}
