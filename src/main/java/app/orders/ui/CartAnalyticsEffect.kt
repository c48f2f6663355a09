/*
 * Sends a store-selection analytics event whose section, store name and vendor name are copied
 * from a CartAction.OpenStore UI event.
 */
package app.orders.ui

import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest
import app.ui.lazylist.UiEvent

class CartAnalyticsEffect(
    private val analytics: Analytics,
    private val uiEvent: UiEvent
) {
    suspend fun run() {
            val paramsBuilder = SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder()
            // run expects uiEvent to be a CartAction.OpenStore; the cast also smart-casts uiEvent,
            // so the next lines read its fields directly.
            paramsBuilder.storeSection = (uiEvent as CartAction.OpenStore ).storeType
            paramsBuilder.storeName = uiEvent.storeName
            // A missing vendor name is sent as an empty string.
            paramsBuilder.vendorName = uiEvent.vendorName ?: ""
            analytics.sendEvent(
                SelectStoreRequest.SelectStoreRequestBuilder(
                    SelectStoreRequest.SelectStoreParams(paramsBuilder)
                ).build()
            )
    }
}
