package app.banner2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import app.pricing.ProductBo
import products.ProductListViewModel
import products.list.ShortProductCard
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.events.ProductsListAction
import compose.navigation.NavDestination
import products.ProductsListViewModel
import products.ProductsListViewState
import app.ui.components.Screen
import app.ui.components2.ChipButton

/**
 * Renders the products list screen.
 */
@Composable
fun ProductsListScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    // hiltViewModel ties the view model to the current navigation owner, so it survives
    // recomposition and configuration changes.
    val viewModel = hiltViewModel<ProductsListViewModel>()
    // collectAsState recomposes on each new state, and the content below receives only plain state
    // and an action callback.
    ProductsListContent(
        navDestinations = navDestinations,
        state = viewModel.uiState.collectAsState().value,
        onAction = viewModel::onAction
    )
}

@Composable
fun ProductsListContent(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    state: ProductsListViewState,
    onAction: (ProductsListAction) -> Unit
) {
    // The top bar shows the store and vendor names, and the body renders the product sections from
    // the same state.
    Screen(
        topBar = {
            ProductsHeader(state.storeName.orEmpty(), state.vendorName.orEmpty(), onAction)
        }) {
        ProductsPagedList(listType = state.listType)
    }
}

@Composable
fun ProductsHeader(
    storeName: String, vendorName: String, action: (ProductsListAction) -> Unit
) {
    // The chip has no vertical padding, and tapping it always sends NavigateUp.
    ChipButton(
        content = {
            Column(modifier = Modifier) {
                Text(text = storeName, style = MaterialTheme.typography.titleMedium)
                if (vendorName.isNotBlank()) Text(text = vendorName, style = MaterialTheme.typography.bodySmall)
            }
        }, onClick = { action(ProductsListAction.NavigateUp) }
    )
}

/**
 * The products of one list, page by page; a product opens its detail page. The paging entry is
 * kept per list type by [ProductListViewModel], so the list keeps its pages and scroll position.
 */
@Composable
fun ProductsPagedList(listType: ApiEndpoint?) {
    if (listType == null) return
    val viewModel = hiltViewModel<ProductListViewModel>()
    val pagingEntry = remember(listType) { viewModel.getPagingState(listType, null) }
    val products = pagingEntry.pagingFlow.collectAsLazyPagingItems()
    LazyColumn(state = pagingEntry.lazyListState) {
        items(count = products.itemCount) { index ->
            val product = products[index] as? ProductBo ?: return@items
            ShortProductCard(currentProduct = product, onClick = viewModel::submitAction, modifier = Modifier.fillMaxWidth())
            HorizontalDivider()
        }
    }
}
