/*
 * Sends an analytics list-view event each time product items are computed, but only for top-sales
 * and latest-products lists. Each call launches a coroutine in the given scope. The coroutine
 * reads the shared view state as it is at that moment, builds the request parameters and passes
 * the request to the analytics listener.
 */
package app.banner2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import products.ItemsComputed
import products.ProductsListViewState
import app.analytics.Analytics
import app.analytics.params.ViewItemListRequest

/**
 * Collector sending a [ViewItemListRequest] for top-sales and latest-products
 * lists when product items get computed
 */
class ComputedItemsCollector(
    private val scope: CoroutineScope,
    private val state: ProductsListViewState,
    private val listener: Analytics
) : (ItemsComputed) -> Unit {

    override fun invoke(computedItems: ItemsComputed) {
        scope.launch {
            // For a top-sales list in store "X" the name is "top-sales | X". Any other list type
            // gives null, and no event is sent.
            val eventName = when (state.listType) {
                is ApiEndpoint.TopSales -> "top-sales | " + state.storeName
                is ApiEndpoint.LatestProducts -> "latest-products | " + state.storeName
                else -> null
            }
            if (eventName != null) {
                val paramsBuilder = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
                // The list id comes from the vendor name, while the store name only appears inside
                // the list name.
                paramsBuilder.listId = state.vendorName
                paramsBuilder.itemListName = eventName
                // The variant codes are copied into a new ArrayList, which then becomes the
                // params' items list.
                val items = ArrayList<String>()
                items.addAll(computedItems.variantCodes)
                paramsBuilder.items = items
                val params = ViewItemListRequest.ViewItemListParams(paramsBuilder)
                val request = ViewItemListRequest.ViewItemListRequestBuilder(params).build()
                listener.sendEvent(request)
            }
        }
    }
}
