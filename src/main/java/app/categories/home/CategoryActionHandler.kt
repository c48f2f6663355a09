/*
 * Routes UI events from the category home screen. Three HomeAction cases become navigation calls
 * on the view model, and any other event is passed to the view model's submitAction. Navigation
 * arguments come from the view state's navArgs, read once per event. Search destinations are
 * looked up in a subgraph map keyed by Class. A missing or wrongly typed entry throws
 * IllegalStateException through error().
 */
package app.categories.home

import androidx.compose.runtime.State
import app.categories2.CategoryHomeScreenViewModel
import app.categories2.CategoryHomeScreenViewState
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationGraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph

internal class CategoryActionHandler(
    private val navigator: CategoryHomeScreenViewModel,
    private val categoryState: CategoryHomeScreenViewState,
    private val navHost: State<String>,
    private val subgraphs: Map<*, *>,
    private val searchController: androidx.compose.ui.platform.SoftwareKeyboardController?,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        val args = categoryState.navArgs
        when (action) {
            is HomeAction.OpenCategoryWithProducts -> {
                val category = action.categoryWithProducts.category
                // A category without a banner gets an empty string, and CategoryColumnContent adds
                // its banner item only when navArgs.categoryBanner is non-empty.
                val banner = category.banner?.buildUrl("cache/sylius_large/") ?: ""
                // Reopens the same destination with the tapped category's name, code and slug.
                // Store, vendor, cart and discount fields are copied from the current args.
                // filterValues is the navHost state's value at the moment the event arrives.
                navigator.navigate(
                    CategoriesNavigationGraph.CategoryHomeScreenDestination
                        .buildUrl(
                            storeName = args.storeName,
                            storeSlug = args.storeSlug,
                            storeId = args.storeId,
                            mainStoreId = args.mainStoreId,
                            vendorName = args.vendorName,
                            vendorId = args.vendorId,
                            categoryName = category.name,
                            categoryCode = category.code,
                            categorySlug = category.slug,
                            isDiscounted = args.isDiscounted,
                            categoryBanner = banner,
                            localCartId = args.localCartId,
                            filterValues = navHost.value
                        ),
                    NavigationOptions()
                )
            }
            HomeAction.OpenSearch -> {
                // The map is keyed by the Class object. If the entry is absent or is not a
                // SearchNavigationSubgraph, the safe cast yields null and error() aborts.
                val destination = (subgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph)
                    ?.subgraphRoute
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
                // The search route keeps the current category from args and tags the source as
                // "store_category". storeType is passed empty, and a null vendorName becomes "".
                navigator.navigate(
                    destination.buildSearchRoute(
                        source = "store_category",
                        storeName = args.storeName,
                        storeSlug = args.storeSlug,
                        storeId = args.storeId,
                        mainStoreId =args.mainStoreId,
                        categoryName = args.categoryName,
                        categoryCode = args.categoryCode,
                        categorySlug = args.categorySlug,
                        storeType = "",
                        vendorName = args.vendorName ?: "",
                        vendorId = args.vendorId,
                        localCartId = args.localCartId,
                    ),
                    NavigationOptions()
                )
            }
            HomeAction.SearchByBarcode -> {
                // Hides the soft keyboard before leaving the screen; with no controller this step
                // is skipped.
                searchController?.hide()

                val destination = (subgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph)
                    ?.startRoute
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
                // The barcode route uses the subgraph's startRoute and needs only the main store
                // id and the store slug.
                navigator.navigate(destination.buildRoute(args.mainStoreId, args.storeSlug), NavigationOptions())
            }
            else -> {
                // Filter, order and item-count updates, and every CategoryAction event, reach the
                // view model here.
                navigator.submitAction(action)
            }
        }
    }
}
