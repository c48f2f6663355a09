/*
 * Shows a paged product list as a single horizontal row and tracks which products were seen.
 * ProductsHorizontalList measures the available width and gives each card half of it.
 * ProductsHorizontalSection pulls a paging flow from the view model and reports loaded ids through
 * filter. ProductsHorizontalRow draws the cards, the placeholders and a tail that depends on load
 * state. A product is tracked once its card has stayed composed for a full second, and ids already
 * in the saveable viewed set are skipped later.
 */
package products.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.LocalAnalytics
import app.banner2.ApiEndpoint
import app.banner2.ProductNavigation
import app.pricing.ProductBo
import flags.LocalFlagState
import app.ui.lazylist.flowWithLifecycle
import compose.navigation.NavDestination
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import products.ProductListViewModel
import products.ProductsViewState

@Composable
fun ProductsHorizontalList(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    productListType: ApiEndpoint,
    filter: ((Int, List<String>) -> Unit)? = null,
) {
    // Written during composition, so the shared flag is set to true again on every recomposition
    // of this list.
    LocalFlagState.current.value = true
    // maxWidth is in dp, so on a 360dp box itemWidth is 180. With the 20dp start padding and 16dp
    // spacing, the second card starts at 216dp and only 144dp of it is visible.
    BoxWithConstraints {
        ProductsHorizontalSection(
            navDestinations = navDestinations,
            productListType = productListType,
            viewModel = hiltViewModel(),
            itemWidth = maxWidth.value / 2,
            filter = filter,
        )
    }
}

@Composable
fun ProductsHorizontalRow(
    startPadding: Float,
    state: ProductsViewState,
    pagingItems: LazyPagingItems<Any>,
    listState: LazyListState,
    itemWidth: Float,
    onClick: (ProductNavigation) -> Unit
) {
    val coroutine = rememberCoroutineScope()
    val tracker = LocalAnalytics.current
    // Running one-second timers keyed by product id, kept only in memory, so a card leaving
    // composition can find and cancel its own timer.
    val viewJobs = remember {
        mutableMapOf<Long, Job>()
    }
    // Kept with rememberSaveable so products already counted stay counted when the screen is
    // recreated.
    val viewedItems = rememberSaveable {
        mutableSetOf<Long>()
    }
    // While nothing is loaded a throwaway state is used, so the placeholders shown then cannot
    // move the scroll position held in listState.
    val currentListState = if (pagingItems.itemCount > 0) listState else rememberLazyListState()
    LazyRow(
        modifier = Modifier.zIndex(-1f),
        state = currentListState,
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Reading pagingItems[index] also tells Paging which position is being shown, which is
        // what triggers loading of further pages as the row scrolls.
        items(count = pagingItems.itemCount) { index ->
            val item = pagingItems[index] as? ProductBo
            // Null both for a slot whose page is not loaded yet and for an entry that is not a
            // ProductBo; either way a placeholder card is shown.
            if (item == null) {
                PlaceholderShorProductCard()
            } else {
                // Keyed by id, the timer starts when the card enters composition. onDispose
                // cancels it if the card scrolls away or changes id within the second, and
                // ensureActive in the coroutine then stops it before the id is stored or tracked.
                DisposableEffect(item.id) {
                    if (item.id !in viewedItems) {
                        viewJobs[item.id] = coroutine.launch {
                            ProductViewedCoroutine(
                                scope = coroutine,
                                productId = item.id,
                                viewedIds = viewedItems,
                                tracker = tracker,
                                product = item
                            )
                        }
                    }
                    onDispose {
                        viewJobs.remove(item.id)?.cancel()
                    }
                }
                ShortProductCard(
                    currentProduct = item,
                    onClick = onClick,
                    modifier = Modifier.width(itemWidth.dp)
                )
            }
        }
        // Appended after the loaded items: a failed refresh adds a retry text button, and a
        // refresh in progress adds six placeholder cards.
        when (pagingItems.loadState.refresh) {
            is LoadState.Error -> {
                item {
                    OfflineTextButton()
                }
            }

            is LoadState.Loading -> {
                items(6) {
                    PlaceholderShorProductCard()
                }
            }

            else -> Unit
        }
    }
}

@Composable
fun ProductsHorizontalSection(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    productListType: ApiEndpoint,
    startPadding: Float = 0f,
    viewModel: ProductListViewModel,
    itemWidth: Float,
    filter: ((Int, List<String>) -> Unit)?
) {
    val state by viewModel.state.collectAsState()
    // Keyed only by productListType, so recompositions reuse the same paging state and scroll
    // position, and a new list type asks the view model for fresh ones, with null passed as id.
    val viewState = remember(productListType) {
        viewModel.getPagingState(productListType = productListType, id = null)
    }
    val products = flowWithLifecycle(viewState.pagingFlow).collectAsLazyPagingItems()
    val listState = remember(productListType) { viewState.lazyListState }
    // Recomputed on every loadState change; true only once the refresh has finished without error.
    val refreshDone by remember(products.loadState) {
        mutableStateOf(products.loadState.refresh is LoadState.NotLoading)
    }
    // Count of the items loaded so far, 0 while the list is empty.
    val firstProductKey by remember(products.itemCount) {
        mutableIntStateOf(products.itemCount)
    }
    // After each finished refresh or count change, filter receives the loaded count and the ids
    // of loaded items only. itemSnapshotList.items leaves out placeholders.
    LaunchedEffect(refreshDone, firstProductKey) {
        if (refreshDone) {
            filter?.invoke(firstProductKey, products.itemSnapshotList.items.filterIsInstance<ProductBo>().map { it.id.toString() })
        }
    }
    // Remembered per view model so the row gets a stable callback; every action, OpenStore
    // included, goes straight to submitAction.
    val onAction = remember(viewModel) {
        { action: ProductNavigation -> viewModel.submitAction(action) }
    }
    ProductsHorizontalRow(
        startPadding = startPadding,
        state = state,
        pagingItems = products,
        listState = listState,
        itemWidth = itemWidth,
        onClick = onAction
    )
}
