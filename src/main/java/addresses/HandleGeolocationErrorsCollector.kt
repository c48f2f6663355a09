/*
 * Each non-null error emitted by the view model's geolocation service is reported to its error
 * manager while invoke keeps collecting.
 */
package addresses

import app.core.errors.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

internal class HandleGeolocationErrorsCollector(private val vm: AddAddressViewModel) {
    suspend operator fun invoke() {
        vm.geolocationService.errors.collect(GeolocationErrorEmitter(vm)::emit)
    }

    class GeolocationErrorEmitter(private val vm: AddAddressViewModel) : FlowCollector<ErrorInfo<*>?> {
        override suspend fun emit(value: ErrorInfo<*>?) {
            // Null emissions are skipped, so nothing is reported for them.
            value?.let { vm.errorManager.report(it) }
        }
    }
}
