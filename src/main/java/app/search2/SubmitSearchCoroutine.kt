/*
 * Handles a submitted search on SearchViewModel: empty terms are ignored, the query is saved as a
 * recent search unless a store was picked, and then the refinement decides what happens. A
 * store-scoped search opens the search subgraph route, a picked store goes to payment, and a
 * picked product sends a select-item analytics event and opens product details. Anything else
 * refreshes the product list. The recent-search insert runs before any navigation or list update.
 */
package app.search2

import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.launch
import recentsearch.db.RecentSearchEntity
import ro.ixnenia.bringo.analytics.events.SelectItemEvent
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import compose.navigation.NavigationOptions

internal suspend fun SearchViewModel.submitSearchCoroutine(submitRequest: SearchAction.SubmitSearch) {
    val searchTerm = submitRequest.searchTerm
    // Null or empty terms return before anything is stored or navigated; a term made only of
    // spaces is not empty and passes.
    if (searchTerm.isNullOrEmpty()) {
        return
    }

    // The query is remembered unless a store was picked directly
    val refinement = submitRequest.refinement
    val recentSearch = if (refinement is SearchResultItem.Store) {
        null
    } else {
        // The saved entry pairs the term with the store slug of the current screen's navigation
        // arguments, not with the refinement.
        RecentSearchEntity(searchString = searchTerm, storeSlug = navArgs.storeSlug)
    }
    if (recentSearch != null) {
        searchRepository.localDataSource.db
            .searchDao()
            .insert(recentSearch)
    }

    when (refinement) {
        is SearchResultItem.SearchInStoreItem -> {
            val store = refinement.store
            // The subgraph is looked up by its class in the provider's destinations; a missing or
            // differently typed entry makes error() throw IllegalStateException and stops the
            // submit.
            val subgraph =
                navigationGraphProvider.destinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
            // Store identity fields come from the chosen store, while storeType and localCartId
            // are carried over from the current navArgs.
            val route = subgraph.subgraphRoute.buildSearchRoute(
                source = "store",
                storeName = store.name,
                vendorName = store.vendorName,
                storeId = store.id,
                storeSlug = store.slug2,
                storeType = navArgs.storeType,
                vendorId = store.vendorId,
                mainStoreId = store.rootId,
                searchString = searchTerm,
                localCartId = navArgs.localCartId
            )
            navigate(route, NavigationOptions())
        }

        is SearchResultItem.Store -> {
            val store = refinement.store
            navigateToPayment(store)
        }

        is SearchResultItem.SearchProductBo -> {
            val product = refinement.product
            val subgraph =
                navigationGraphProvider.destinations[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph
                    ?: error("Unable to find '${ProductsNavigationSubgraph::class.java}' destination.")
            val route =
                subgraph.productDetailsDestination().buildRoute(
                    navArgs.storeSlug,
                    navArgs.mainStoreId,
                    storeName = product.storeName,
                    categoryName = product.categoryName,
                    categoryCode = product.categoryCode,
                    productId = product.id
                )

            val index = refinement.index

            // Analytics runs in its own coroutine so the navigation below does not wait for it;
            // the event may be sent after navigation has started.
            viewModelScope.launch {
                // Prices are kept in minor currency units
                val price = product.price / 100.0
                val initialPrice = product.originalPrice / 100.0
                // Example: price 750 and originalPrice 1000 give 7.5 and 10.0, so discount is 2.5
                // and discountRate is 25.0.
                val discount =
                    abs(product.price / 100.0 - product.originalPrice / 100.0)
                val item = SelectItemEvent.Params.Item.SelectItemBuilder().apply {
                    id = product.id.toString()
                    brand = product.brand
                    variantCode = ""
                    name = product.name
                    categoryCode = product.categoryCode
                    this.price = price
                    this.initialPrice = initialPrice
                    this.discount = discount
                    // When originalPrice is zero or negative the rate falls back to 0.0, which
                    // avoids NaN or Infinity from dividing by a zero initial price.
                    discountRate =
                        (100 * (discount / initialPrice))
                            .takeIf { product.originalPrice > 0 }
                            ?: 0.0
                    this.index = index
                    vendorName = product.vendorName
                    storeName = product.storeName
                }.build()

                val params = SelectItemEvent.Params(
                    SelectItemEvent.Params
                        .SelectItemParamsBuilder().apply {
                        this.item = item
                        // The list fields are filled from product data: vendor name as list id,
                        // query id as list name and index name as promotion id.
                        itemListId = product.vendorName
                        value = price
                        itemListName = product.queryId
                        promotionId = product.indexName
                    }
                )

                val event = SelectItemEvent.SelectItemEventBuilder(params).build()
                analytics.sendEvent(event)
            }

            navigate(route, NavigationOptions())
        }

        else -> updateProductList(submitRequest)
    }
}
