/*
 * Shows paged products as a vertical grid of equal-width cards. ProductsScreen gets a paging state
 * from the view model for the storeId and endpoint pair and collects it while the lifecycle
 * allows. It reports each finished load through onProductsLoaded and hands the items to
 * ProductsGridContent. ProductsGridContent lays them out as rows beneath optional caller content,
 * and card clicks go to the view model's submitAction.
 */
package products.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.banner2.ApiEndpoint
import app.banner2.ProductNavigation
import app.pricing.ProductBo
import flags.LocalFlagState
import app.ui.lazylist.flowWithLifecycle
import compose.navigation.NavDestination
import products.ProductListViewModel
import products.ProductsViewState
import products.ItemsComputed

@Composable
fun ProductsScreen(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    storeId: Long?,
    productListType: ApiEndpoint,
    contentPadding: PaddingValues,
    onProductsLoaded: ((ItemsComputed) -> Unit)?,
    filter: (@Composable () -> Unit)?
) {
    val listViewModel: ProductListViewModel = hiltViewModel()

    val state by listViewModel.state.collectAsState()
    // Keyed by both storeId and productListType, so changing either fetches a new paging state,
    // and listState, remembered against that state, follows it.
    val viewState = remember(storeId, productListType) {
        listViewModel.getPagingState(productListType = productListType, id = storeId)
    }
    val products = flowWithLifecycle(viewState.pagingFlow).collectAsLazyPagingItems()
    val listState = remember(viewState) { viewState.lazyListState }
    val refreshDone by remember(products.loadState) {
        mutableStateOf(products.loadState.refresh is LoadState.NotLoading)
    }
    // Count of the items loaded so far, 0 while the list is empty.
    val firstProductKey by remember(products.itemCount) {
        mutableIntStateOf(products.itemCount)
    }
    // Written during composition, so the shared flag is set to true on every recomposition.
    LocalFlagState.current.value = true

    // Restarts when either key changes, so onProductsLoaded fires after each finished refresh and
    // again whenever the loaded count changes, but never while loading.
    LaunchedEffect(refreshDone, firstProductKey) {
        if (refreshDone) {
            val loaded = products.itemSnapshotList.items.filterIsInstance<ProductBo>()
            // ItemsComputed gets the loaded count, the first variant code of each product that has
            // one, and every product id as text. It also gets queryId and indexName from the first
            // product, which are null on an empty list. For example, three products where one has
            // no variants give three ids but two codes.
            onProductsLoaded?.invoke(ItemsComputed(firstProductKey, loaded.mapNotNull { it.productVariants?.firstOrNull()?.code },
                loaded.map { it.id.toString() }, loaded.firstOrNull()?.queryId, loaded.firstOrNull()?.indexName))
        }
    }

    val onAction = remember(listViewModel) {
        { action: ProductNavigation -> listViewModel.submitAction(action) }
    }

    ProductsGridContent(
        contentPadding = contentPadding,
        state = state,
        filter = filter,
        pagingItems = products,
        listState = listState,
        onAction = onAction
    )
}

@Composable
fun ProductsGridContent(
    contentPadding: PaddingValues,
    state: ProductsViewState,
    filter: (@Composable () -> Unit)?,
    pagingItems: LazyPagingItems<Any>,
    listState: LazyListState,
    onAction: (ProductNavigation) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // One column for every 176dp of screen width, never fewer than two.
    val columns = remember {
        // Read once from the whole display width, not this composable's width, and never
        // recalculated because remember has no keys. A 411dp screen gives 2.33, truncated to 2
        // columns; a 720dp screen gives 4.
        val widthDp = with(density) { context.resources.displayMetrics.widthPixels.toDp() }
        (widthDp.value / 176).toInt().coerceAtLeast(2)
    }
    // Same as the horizontal row: a throwaway state while empty keeps the stored scroll position
    // untouched.
    val currentListState = if (pagingItems.itemCount > 0) listState else rememberLazyListState()
    // No loading or error rows are added here, so while nothing is counted the grid shows only the
    // caller's content.
    LazyColumn(
        modifier = Modifier.zIndex(-1f),
        state = currentListState,
        contentPadding = contentPadding
    ) {
        // The caller's own content (e.g. a campaign's panel) comes above the products.
        filter?.let { content -> item { content() } }
        // Ceiling division gives the row count: 7 products in 2 columns make (7 + 1) / 2 = 4 rows,
        // and the last row holds one card.
        items(count = (pagingItems.itemCount + columns - 1) / columns) { row ->
            Row {
                repeat(columns) { column ->
                    val index = row * columns + column
                    // Slots past the end stay as empty boxes that still take their weight, so a
                    // short last row keeps the same card width as full rows.
                    val product = if (index < pagingItems.itemCount) pagingItems[index] as? ProductBo else null
                    Box(modifier = Modifier.weight(1f)) {
                        if (product != null) {
                            ShortProductCard(
                                currentProduct = product,
                                onClick = onAction,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}
