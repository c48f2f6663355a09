/*
 * Sends a select-store analytics event built from an open-store-details navigation event.
 * storeType fills storeSection, storeName is copied, and a null vendorName becomes "". invoke
 * suspends until sendEvent returns.
 */
package app.store.ui

import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest

internal class SearchRequestCoroutine(
    private val analytics : Analytics,
    private val event : NavigationEvent.OpenStoreDetails) {
    suspend operator fun invoke() {
        analytics.sendEvent(
            SelectStoreRequest.SelectStoreRequestBuilder(
                SelectStoreRequest.SelectStoreParams(
                    SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder().apply {
                        storeSection = event.storeType
                        storeName = event.storeName
                        vendorName = event.vendorName ?: ""
                    }
                )
            ).build()
        )
    }
}
