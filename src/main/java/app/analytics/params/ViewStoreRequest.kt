/*
 * Builds the view_store analytics event: ViewStoreParams copies three required strings from its
 * builder. ViewStoreRequestBuilder names the event, adds three parameter providers that are each
 * handed the builder itself, and returns a ViewStoreRequest built from it.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import app.loyalty.ui.StoreNameProvider
import app.loyalty.ui.StorePairProvider

class ViewStoreRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<ViewStoreRequest.ViewStoreParams, ViewStoreRequest.ViewStoreRequestBuilder>(builder) {

    class ViewStoreRequestBuilder(params: ViewStoreParams) :
        AbstractEventAction.Builder<ViewStoreParams>(params) {

        init {
            // The name is assigned in init, so every instance has it before build adds any
            // parameters.
            name = "view_store"
        }

        fun build(): ViewStoreRequest {
            addParam(StorePairProvider(this, 1))
            addParam(StoreNameProvider(this, 2))
            addParam(VendorNameOrCheckout(this, 0))

            return ViewStoreRequest(this)
        }
    }

    class ViewStoreParams(builder: ViewStoreParamsBuilder) : AbstractEventAction.Params(0) {
        val storeSection: String
        val storeName: String
        val vendorName: String

        /**
         * All three builder fields are lateinit; constructing these params before each one is
         * assigned throws UninitializedPropertyAccessException.
         */
        init {
            this.storeSection = builder.storeSection
            this.storeName = builder.storeName
            this.vendorName = builder.vendorName
        }

        class ViewStoreParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var storeSection: String
            lateinit var storeName: String
            lateinit var vendorName: String
        }
    }
}
