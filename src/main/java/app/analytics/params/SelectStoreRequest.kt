/*
 * Builds the select_store analytics event: SelectStoreParams copies three required strings from
 * its builder. SelectStoreRequestBuilder names the event, registers three parameter suppliers and
 * returns a SelectStoreRequest built from itself. Each supplier is handed the builder itself.
 */
package app.analytics.params

import app.analytics.AbstractEventAction
import app.analytics.AnalyticsEvent
import app.permissions.ui.ActionOrSectionSupplier

class SelectStoreRequest(builder: AnalyticsEvent.Builder) :
    AbstractEventAction<SelectStoreRequest.SelectStoreParams, SelectStoreRequest.SelectStoreRequestBuilder>(builder) {

    class SelectStoreParams(builder: SelectStoreParamsBuilder) : AbstractEventAction.Params(0) {
        val storeSection: String
        val storeName: String
        val vendorName: String

        init {
            // All three fields are lateinit in the builder, so any field left unassigned makes
            // this constructor throw UninitializedPropertyAccessException.
            this.storeSection = builder.storeSection
            this.storeName = builder.storeName
            this.vendorName = builder.vendorName
        }

        class SelectStoreParamsBuilder : AbstractEventAction.Params.Builder() {
            lateinit var storeSection: String
            lateinit var storeName: String
            lateinit var vendorName: String
        }
    }

    class SelectStoreRequestBuilder(params: SelectStoreParams) :
        AbstractEventAction.Builder<SelectStoreParams>(params) {

        init {
            name = "select_store"
        }

        fun build(): SelectStoreRequest {
            // The suppliers are added in this fixed order before the request is created.
            addParam(ActionOrSectionSupplier(this, 1))
            addParam(StoreNameFromEventParam(this))
            addParam(VendorNameFromEventParam(this))

            return SelectStoreRequest(this)
        }
    }
}
