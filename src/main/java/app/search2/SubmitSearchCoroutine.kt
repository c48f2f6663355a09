package app.search2

import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.launch
import recentsearch.db.RecentSearchEntity
import ro.ixnenia.bringo.analytics.events.SelectItemEvent
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import compose.navigation.NavigationOptions

/**
 * Handles a submitted search. It saves the query as a recent search where applicable, then routes
 * by the kind of refinement. Any other refinement updates the product list.
 */
private suspend fun SearchViewModel.submitSearchCoroutine(submitRequest: SearchAction.SubmitSearch) {
    val searchTerm = submitRequest.searchTerm
    // A null or empty term ends here, so nothing is saved and no refinement is followed.
    if (searchTerm.isNullOrEmpty()) {
        return
    }

    // The query is remembered unless a store was picked directly
    val refinement = submitRequest.refinement
    val recentSearch = if (refinement is SearchResultItem.StoreItem) {
        null
    } else {
        RecentSearchEntity(query = searchTerm, storeSlug = navArgs.storeSlug)
    }
    // The insert runs before any route lookup, so the query stays saved even if a subgraph lookup
    // below throws.
    if (recentSearch != null) {
        repository.localDataSource.database
            .recentSearchDao()
            .insert(recentSearch)
    }

    when (refinement) {
        is SearchResultItem.SearchInStoreItem -> {
            val store = refinement.store
            // Throws IllegalStateException when this subgraph is not registered.
            val subgraph =
                navigationGraphProvider.destinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
            val route = SearchNavigationSubgraph.SearchScreenNavigationNode.buildRoute(
                searchDestination = subgraph.subgraphRoute,
                source = "store",
                storeName = store.name,
                storeShortDescription = store.shortDescription,
                storeId = store.id,
                storeSlug = store.slug,
                storeCategoryCode = store.categoryCode,
                mainStoreId = store.mainStoreId,
                query = searchTerm,
                localCartId = navArgs.localCartId
            )
            navigate(route, NavigationOptions())
        }

        is SearchResultItem.StoreItem -> {
            val store = refinement.store
            navigateToPayment(store)
        }

        is SearchResultItem.SearchProductItem -> {
            val product = refinement.product
            val subgraph =
                navigationGraphProvider.destinations[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph
                    ?: error("Unable to find '${ProductsNavigationSubgraph::class.java}' destination.")
            val route =
                ProductsNavigationSubgraph.ProductDetailsNavigationNode.buildRoute(
                    subgraph.productDetailsDestination(),
                    navArgs.storeSlug,
                    navArgs.mainStoreId,
                    product.storeName,
                    categoryName = product.categoryName,
                    categoryCode = product.categoryCode,
                    productId = product.id
                )

            val index = refinement.index

            // Logging runs in its own coroutine so navigation below does not wait for it.
            viewModelScope.launch {
                // Prices are kept in minor currency units
                val price = product.price / 100.0
                val initialPrice = product.originalPrice / 100.0
                // Example: price 750 and original 1000 give 7.5 and 10.0, a discount of 2.5 and a
                // rate of 25.0. abs keeps the discount positive when the price exceeds the
                // original. A zero original price would divide by zero, so the rate falls back to
                // 0.0.
                val discount =
                    abs(product.price / 100.0 - product.originalPrice / 100.0)
                val item = SelectItemEvent.Params.Item.SelectItemBuilder()
                    .setItemId(product.id.toString())
                    .setBrand(product.brand)
                    .setVariantCode("")
                    .setItemName(product.name)
                    .setCategoryCode(product.categoryCode)
                    .setPrice(price)
                    .setInitialPrice(initialPrice)
                    .setDiscount(discount)
                    .setDiscountRate(
                        (100 * (discount / initialPrice))
                            .takeIf { product.originalPrice > 0 }
                            ?: 0.0
                    )
                    .setIndex(index)
                    .setVendorName(product.vendorName)
                    .setStoreName(product.storeName)
                    .build()

                val params = SelectItemEvent.Params(
                    SelectItemEvent.Params
                        .SelectItemParamsBuilder()
                        .setItem(item)
                        .setItemListId(product.vendorName)
                        .setValue(price)
                        .setItemListName(product.queryId)
                        .setPromotionId(product.indexName)
                )

                val event = SelectItemEvent.SelectItemEventBuilder(params).build()
                analytics.sendEvent(event)
            }

            navigate(route, NavigationOptions())
        }

        else -> updateProductList(submitRequest)
    }
}
