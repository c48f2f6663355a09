/*
 * Adapts a flow of address results into a flow of latitude/longitude pairs. collect wraps the
 * downstream collector in CoordinatesMapper, so each upstream value is converted and passed on as
 * it arrives. Missing coordinates and errors become LocaleFormatConstants.DEFAULT_LAT_LNG, so
 * downstream collectors never receive a ResultError.
 */
package app.geolocation

import app.maps.LocaleFormatConstants
import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo

class CoordinatesFlow(
    private val flow: Flow<Result<AddressBo?>>
) : Flow<Result<Pair<Double, Double>>> {

    override suspend fun collect(collector: FlowCollector<Result<Pair<Double, Double>>>) {
        return flow.collect(CoordinatesMapper(collector))
    }

    // Maps each address result to its coordinates, falling back to the default location
    private class CoordinatesMapper(
        private val collector: FlowCollector<Result<Pair<Double, Double>>>
    ) : FlowCollector<Result<AddressBo?>> {
        /**
         * The when is used as an argument, so it must cover every Result case; each case emits
         * exactly one converted value.
         */
        override suspend fun emit(value: Result<AddressBo?>) {
            return collector.emit(
                when (value) {
                    is Result.AddressResultSuccess -> {
                        // let is called without ?., so it runs even when data or latLng is null;
                        // it?. then yields null for each coordinate and ?: replaces it with the
                        // default latitude or longitude.
                        Result.AddressResultSuccess(
                            value.data?.latLng.let {
                                Pair(
                                    it?.latitude ?: LocaleFormatConstants.DEFAULT_LAT_LNG.latitude,
                                    it?.longitude ?: LocaleFormatConstants.DEFAULT_LAT_LNG.longitude
                                )
                            }
                        )
                    }
                    is Result.Loading -> {
                        // The result keeps its Loading type, so collectors can tell it apart from
                        // Result.AddressResultSuccess.
                        Result.Loading(
                            value.data?.latLng.let {
                                Pair(
                                    it?.latitude ?: LocaleFormatConstants.DEFAULT_LAT_LNG.latitude,
                                    it?.longitude ?: LocaleFormatConstants.DEFAULT_LAT_LNG.longitude
                                )
                            }
                        )
                    }
                    is Result.ResultError -> {
                        // An error is turned into a success holding the default coordinates, so
                        // collectors keep getting a position instead of the failure.
                        Result.AddressResultSuccess(
                            LocaleFormatConstants.DEFAULT_LAT_LNG.let {
                                Pair(
                                    it.latitude,
                                    it.longitude
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}
