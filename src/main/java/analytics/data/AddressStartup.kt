/*
 * Forwards the country of each address that the addresses interactor's flow emits to the view
 * model as a tracking event. start suspends for as long as that flow is collected.
 */
package analytics.data

import app.analytics.TrackingEvent
import app.resource.Result
import ro.ixnenia.bringo.addresses.data.AddressBo
import kotlinx.coroutines.flow.FlowCollector

class AddressStartup(
    private val viewModel: AnalyticsViewModel
) {


    suspend fun start()  {


        viewModel.addressesInteractor.getAddressesFlow().collect(
            AddressCollector(viewModel)
        )

    }



    class AddressCollector(
        private val viewModel: AnalyticsViewModel
): FlowCollector<Result<*>> {

        override suspend fun emit(value: Result<*>) {
            // The cast accepts null data, and then no event is sent. Non-null data of another type
            // throws ClassCastException out of emit, and that exception ends the collection in
            // start.
            val address = value.data as AddressBo?

            address?.let {
                viewModel.sendEvent(TrackingEvent.UserAddressCountry(it.country))
            }

        }

    }
}
