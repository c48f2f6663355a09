package app.stores.data

import androidx.lifecycle.viewModelScope
import app.maps.LocaleFormatConstants
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Initializes the [StoreHomeViewModel] by observing location changes
 * and loading the store details.
 */
class StoreHomeInitializer(
    private val viewModel: StoreHomeViewModel
) {

    suspend fun start() {
        // Repeated values are dropped, and a burst within 50 ms yields only its last value;
        // collecting suspends until the caller is cancelled.
        viewModel.locationFlow
            .distinctUntilChanged()
            .debounce(50L)
            .collect(Collector(viewModel))
    }

    private class Collector(
        private val viewModel: StoreHomeViewModel
    ) : FlowCollector<Pair<Double, Double>?> {
        private var job: Job? = null

        override suspend fun emit(value: Pair<Double, Double>?) {
            val location = value ?: LocaleFormatConstants.DEFAULT_LAT_LNG_PAIR
            // Launching here lets emit return at once, so a slow load never blocks collection, and
            // a newer update cancels the one still running.
            job?.cancel()
            job = viewModel.viewModelScope.launch  {
                StoreHomeLocationUpdater(viewModel, location)
                    .update()
            }
        }
    }
}
