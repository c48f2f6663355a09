/*
 * Builds the multistore product list screen. ProductListRoute gets a ProductsMultistoreViewModel,
 * starts a load for the list type, collects the stores-with-products state and passes it to
 * ProductListScaffold. The scaffold works out a column count and wraps the content in a loading
 * container. StoreHeader and InfoCard draw the row shown for a store. Clicks are routed by the
 * clicked value's type through the openProduct extension: navigation actions and products go to
 * the view model, and a store navigates to the stores subgraph.
 */
package products.list

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.LocalAnalytics
import app.banner2.ProductNavigation
import app.banner2.ApiEndpoint
import compose.navigation.NavDestination
import composables.LocalComposableInstancesProvider
import app.ui.components.LoadingContainer
import products.ProductsMultistoreViewModel
import products.ProductsMultistoreViewState
import ro.ixnenia.bringo.ma.R
import stores.StoreInfoProvider
import app.pricing.ProductBo
import app.stores.data.StoreInfo
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Creates [ProductsMultistoreViewModel] and builds the screen contents showing the product list.
 *
 * @param navDestinations Navigation destinations handed to the product click action
 * @param productListType Type of product list
 * @param contentPadding [PaddingValues] to apply to product list content
 */
@Composable
fun ProductListRoute(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    productListType: ApiEndpoint,
    contentPadding: PaddingValues,
    topBar: @Composable () -> Unit,
) {
    val productsViewModel: ProductsMultistoreViewModel = hiltViewModel()
    val productsMultistoreViewState by productsViewModel.storesWithProducts.collectAsState()

    // Keyed on productListType, so changing the type cancels the running effect and starts a new
    // load. The effect object is built and invoked at once.
    LaunchedEffect(key1 = productListType) {
        ProductsMultistoreLoadEffect(productsViewModel, productListType)()
    }
    // Clicks reach openProduct with the same list type and destinations this route received.
    ProductListScaffold(
        contentPadding = contentPadding,
        state = productsMultistoreViewState,
        onProductClick = { navigation ->
            productsViewModel.openProduct(navigation, productListType, navDestinations)
        }
    )
}

/**
 * Draw the product list content.
 *
 * @param contentPadding [PaddingValues] to apply to product list content
 * @param state The view state showing the product list
 * @param onProductClick Action to handle product click
 */
@Composable
fun ProductListScaffold(
    contentPadding: PaddingValues,
    state: ProductsMultistoreViewState,
    onProductClick: (Any) -> Unit,
) {
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val columnCount = with(LocalDensity.current) {
        // remember has no keys, so the count is worked out once and is not recomputed if the width
        // changes while the scaffold stays composed. Example: 1080 px at density 2.625 is about
        // 411 dp, and 411 / 150 truncates to 2 columns; a 900 dp screen gives 6.
        remember {
            // one column per 150dp of screen width, but never fewer than two
            val fitting = (context.resources.displayMetrics.widthPixels.toDp().value / 150).toInt()
            if (fitting >= 2) fitting else 2
        }
    }
    // The grid sits inside LoadingContainer, which receives isLoading from the same state the grid
    // draws.
    LoadingContainer(isLoading = state.loading) {
        // The content receives the composition-scoped coroutine scope, so anything launched from
        // it is cancelled when the scaffold leaves composition.
        ProductScreenContent(contentPadding, state, onProductClick, coroutineScope, analytics, columnCount)
    }
}

/**
 * Lays out a store row: a 64 dp info card, then the name and optional subtitle filling the
 * remaining width, then a see-all label at the end.
 */
@Composable
fun StoreHeader(modifier: Modifier, storeSlug:String, storeName: String, infoCard: String?) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InfoCard(modifier = Modifier.size(64.dp), info = infoCard)
        Column(modifier = Modifier.padding(horizontal = 8.dp).weight(1f), horizontalAlignment = Alignment.Start) {
            Text(text = storeName, fontWeight = FontWeight.W800, style = MaterialTheme.typography.bodyLarge)
            // The subtitle source is looked up from the composable instances provider. If it is
            // missing, composition throws IllegalStateException.
            val storeInfoProvider = LocalComposableInstancesProvider.current.providers[StoreInfoProvider::class.java] as? StoreInfoProvider
                ?: throw IllegalStateException("Unable to find '${StoreInfoProvider::class.java}' provider.")
            // The subtitle line is left out whenever the provider's value for this slug is null.
            storeInfoProvider.storeSubtitle(storeSlug).value?.let {
                Text(text = it, style = MaterialTheme.typography.titleSmall)
            }
        }
        val seeAll = stringResource(R.string.products_see_all)
        val onSurface = MaterialTheme.colorScheme.onSurface
        val contentColor = LocalContentColor.current
        // medium emphasis: higher alpha when the content color contrasts with the theme
        val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) contentColor.luminance() > 0.5f else contentColor.luminance() < 0.5f
        Text(
            text = seeAll,
            color = onSurface.copy(alpha = if (highContrast) 0.74f else 0.6f),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Draws a square card (aspect ratio 1) with a faint 0.5 dp border and 12 dp corners. It shows the
 * info text when it is non-null and is an empty card otherwise.
 */
@Composable
fun InfoCard(modifier: Modifier, info: String?) {
    val cornerRadius = 12.dp
    Surface(
        modifier = modifier
            .border(0.5.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f), RoundedCornerShape(cornerRadius))
            .aspectRatio(1f),
        shape = RoundedCornerShape(cornerRadius),
        color = MaterialTheme.colorScheme.background,
    ) {
        Box(modifier = Modifier) {
            info?.let { Text(text = it) }
        }
    }
}

/**
 * Handles a click in the multistore product list: a product opens its details page, a store
 * header opens the store.
 */
fun ProductsMultistoreViewModel.openProduct(
    navigation: Any,
    productListType: ApiEndpoint,
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
) {
    // Values of any other type match no branch and are ignored without effect.
    when (navigation) {
        is ProductNavigation -> submitAction(navigation)
        is ProductBo -> submitAction(openProductAction(navigation))
        is StoreInfo -> {
            // A store click needs StoresNavigationSubgraph in navDestinations, or error throws
            // IllegalStateException. The route is built from the store's slug2 and rootId and
            // always asks for delivery info.
            val storesSubgraph = navDestinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                ?: error("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
            navigate(storesSubgraph.navigationNode.resolveRoute(storeSlug = navigation.slug2, mainStoreId = navigation.rootId, showDeliveryInfo = true)) {}
        }
    }
}
