/*
 * Lays out a horizontal product section inside a box, sizing each card from the available width.
 * It reads ProductListViewModel through Hilt from the current ViewModelStoreOwner and fails fast
 * when none is provided. It then passes the cache, uiState, view model, computed card width and
 * content on to ProductsHorizontalSection.
 */
package products.list

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import products.ProductListViewModel
import app.banner2.ApiEndpoint
import compose.navigation.NavDestination

class ProductsBoxContent(
    val cache: Map<Class<out NavDestination>, NavDestination>,
    val uiState: ApiEndpoint,
    val content: (Any?, Any?) -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(
        p1: BoxWithConstraintsScope
    ) {
        LocalDensity.current
        val width = 170
        val maxWidth = p1.maxWidth.value
        // As many whole cards of about 170 as fit, plus a fifth of the next one, less the 16 gap
        val itemWidth = maxWidth / ((maxWidth / width).toInt() + 0.2f) - 16f
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel: ProductListViewModel = hiltViewModel(owner)
        ProductsHorizontalSection(
            cache,
            uiState,
            0.0f,
            viewModel,
            itemWidth,
            content
        )
    }
}
