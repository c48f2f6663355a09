/*
 * Sends nine order-statistics tracking events for every extended profile that the view model's
 * account events emit. start suspends on that collection. ExtendedProfileCollector turns each
 * emission into events in a fixed order and puts empty strings in place of missing values.
 */
package analytics.data

import app.analytics.TrackingEvent
import account.core.UserExtendedInfoBo
import kotlinx.coroutines.flow.FlowCollector

class ExtendedProfileStartup(
    private val viewModel: AnalyticsViewModel
) {


    suspend fun start()  {


        // Suspends until the flow completes or the caller is cancelled.
        viewModel.accountEvents.collect(
           ExtendedProfileCollector(viewModel)
        )

    }



    class ExtendedProfileCollector(
        private val viewModel: AnalyticsViewModel
    ): FlowCollector<UserExtendedInfoBo?> {

        /**
         * Handling runs inline in emit, so the next value is not handled until all nine events for
         * this one have been sent.
         */
        override suspend fun emit(value: UserExtendedInfoBo?) {
            handleExtendedProfile(value)
        }

        private suspend fun handleExtendedProfile(p: UserExtendedInfoBo?)  {


            println("xxx profileChanged extended set some properties $p")

            // Each ?: gives an empty string when either the profile or the field is null. A null
            // emission therefore still sends all nine events, each carrying "" rather than the
            // nulls that the profile collector sends.
            val value = p?.aov ?: ""
            viewModel.sendEvent(TrackingEvent.UserAverageOrderValue(value))
            val value1 = p?.ordersValue ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersValue(value1))
            val value2 = p?.ordersNum ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersNumber(value2))
            val value3 = p?.ordersCancelledNum ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersCancelledNumber(value3))
            val value4 = p?.ordersLastCity ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersLastCity(value4))
            val value5 = p?.ordersFirstDate ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersFirstDate(value5))
            val value6 = p?.ordersLastDate ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersLastDate(value6))
            val value7 = p?.ordersLastVendor ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersLastVendor(value7))
            val value8 = p?.ordersLastPlatform ?: ""
            viewModel.sendEvent(TrackingEvent.UserOrdersLastPlatform(value8))

        }

    }
}
