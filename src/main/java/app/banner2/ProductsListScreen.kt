/*
 * Builds the products list screen. The entry composable gets a Hilt view model, collects its UI
 * state and passes that state, with the model's action handler, to a stateless content composable.
 * The content puts a header chip in the top bar and the products listing in the body. Tapping the
 * header sends a navigate-up action back through the same handler.
 */
package app.banner2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import products.list.ProductsScreen
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
    val viewModel = hiltViewModel<ProductsListViewModel>()
    // collectAsState makes this call recompose whenever uiState emits a new value.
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
    // Null store or vendor names become empty strings before they reach the header.
    Screen(
        topBar = {
            ProductsHeader(state.storeName.orEmpty(), state.vendorName.orEmpty(), onAction)
        }) {
        // The body stays empty until the state has a list type. Its arguments are positional, so
        // their order must match ProductsScreen's parameters.
        state.listType?.let { ProductsScreen(navDestinations, null, it, PaddingValues(vertical = 12.dp), null, null) }
    }
}

@Composable
fun ProductsHeader(
    storeName: String, vendorName: String, action: (ProductsListAction) -> Unit
) {
    ChipButton(
        content = {
            Column(modifier = Modifier) {
                Text(text = storeName, style = MaterialTheme.typography.titleMedium)
                // A blank vendor name hides the second line, leaving only the store name.
                if (vendorName.isNotBlank()) Text(text = vendorName, style = MaterialTheme.typography.bodySmall)
            }
        }, onClick = { action(ProductsListAction.NavigateUp) }
    )
}

