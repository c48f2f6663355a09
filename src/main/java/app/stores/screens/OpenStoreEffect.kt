/*
 * Sends a select-store analytics event when a store is opened from the campaign screen. The event
 * is built from an OpenStore action's store type, name and vendor.
 */
package app.stores.screens

import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest
import app.ui.lazylist.UiEvent

    class OpenStoreEffect(
        private val analytics: Analytics,
        private val action: UiEvent
    ) {
        suspend operator fun invoke() {
            (action as CampaignDetailAction.OpenStore).run {
                val paramsBuilder = SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder()
                paramsBuilder.storeSection = storeType
                paramsBuilder.storeName = storeName
                // A null vendor is sent as an empty string.
                paramsBuilder.vendorName = vendorName ?: ""
                analytics.sendEvent(
                    SelectStoreRequest.SelectStoreRequestBuilder(
                        SelectStoreRequest.SelectStoreParams(paramsBuilder)
                    ).build()
                )
            }
        }
    }
