/*
 * Sends a view-item-list analytics event for a category. The brand is the vendor name, and the
 * list name is "category | " followed by the category code. The items are the computed variant
 * codes.
 */
package app.categories.home

import app.analytics.Analytics
import app.analytics.params.ViewItemListRequest
import app.categories2.CategoryHomeScreenViewState
import products.ItemsComputed

internal suspend fun CategoryTrackingEffect(
    analytics: Analytics,
    viewState: CategoryHomeScreenViewState,
    itemsComputed: ItemsComputed
) {
    with(viewState.navArgs) {
        val paramsBuilder = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
        paramsBuilder.brand = vendorName
        paramsBuilder.itemListName = "category | $categoryCode"
        // ArrayList(...) copies the variant codes into a new list, so the event holds its own
        // list.
        paramsBuilder.items = ArrayList(itemsComputed.variantCodes)

        analytics.sendEvent(
            ViewItemListRequest.ViewItemListRequestBuilder(
                ViewItemListRequest.ViewItemListParams(paramsBuilder)
            ).build()
        )
    }
}
