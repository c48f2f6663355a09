package app.banner2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.LocalAnalytics
import app.cart.CartProductBo
import app.languages.LanguageStore
import app.orders.cart.CartItemActionsDetailed
import app.pricing.ProductBo
import app.pricing.ProductConfigGroupBo
import app.pricing.PromoImage
import app.products.card.AddToCartAction
import app.ui.components.formatCurrencyComposable
import app.ui.lazylist.UiEvent
import app.ui.lazylist.flowWithLifecycle
import coil.compose.AsyncImage
import compose.navigation.NavDestination
import image.ImageBo
import products.ComputedPricing
import products.ProductDetailViewModel
import products.ProductDetailViewState
import products.ProductListViewModel
import products.list.ShortProductCard
import ro.ixnenia.bringo.ma.R

/**
 * The detail page of one product (route products/{storeSlug}/{productId}): its body is the first
 * commit's [productScreen], whose parts (top bar, pictures, price, options, cart bar and similar
 * products) follow.
 */
@Composable
fun ProductDetailRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    val viewModel: ProductDetailViewModel = hiltViewModel()
    val viewState by viewModel.state.collectAsState()
    // The page's own sections carry no labels.
    ProductDetailContent(emptyMap(), viewState, viewModel::submitAction)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailContent(
    labels: Map<Long, Int>,
    viewState: ProductDetailViewState,
    onEvent: (UiEvent) -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
            productScreen(viewState, scrollBehavior, onEvent, labels)()
            if (viewState.product == null && viewState.loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}

/** The page's top bar: the name of the product chosen and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailTopBar(
    product: ProductBo?,
    title: String?,
    pricing: ComputedPricing,
    badges: List<PromoImage>?,
    scrollBehavior: TopAppBarScrollBehavior,
    onEvent: (UiEvent) -> Unit,
) {
    TopAppBar(
        title = { Text(text = title.orEmpty(), maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = { onEvent(UiEvent.Back) }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/** The product's pictures, one page each, with its promotions' badges over them. */
@Composable
fun ProductImageGallery(modifier: Modifier = Modifier, images: List<ImageBo>?, badges: List<PromoImage>) {
    val pictures = images.orEmpty()
    if (pictures.isEmpty()) return
    Box(modifier = modifier.padding(horizontal = 16.dp)) {
        HorizontalPager(state = rememberPagerState { pictures.size }) { page ->
            AsyncImage(
                model = pictures[page].buildUrl("cache/sylius_large/"),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().height(240.dp),
            )
        }
        Row(modifier = Modifier.align(Alignment.TopStart), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            badges.forEach { badge ->
                AsyncImage(
                    model = badge.image.buildUrl("cache/sylius_medium/"),
                    contentDescription = badge.promoName,
                    modifier = Modifier.size(32.dp).alpha(if (badge.showAsBw) 0.4f else 1f),
                )
            }
        }
    }
}

/**
 * Name, brand, price (the original crossed out when discounted, the loyalty price in the primary
 * colour), the promotion's period and whether the product can be had.
 */
@Composable
fun ProductPriceInfo(product: ProductBo, pricing: ComputedPricing, showLoyaltyPrice: Boolean, promotionPeriod: String?) {
    val locale = LanguageStore.languageStore.current.value.locale
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text = product.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        product.brand?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium)
        }
        // In the unit of the crossed-out originalPrice and of the unit label: the per-unit price, not the piece price.
        val price = pricing.price
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = formatCurrencyComposable(price, locale),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = if (showLoyaltyPrice) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
            if (pricing.originalPrice > pricing.price) {
                Text(
                    text = formatCurrencyComposable(pricing.originalPrice, locale),
                    style = MaterialTheme.typography.bodyMedium,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
            Text(text = product.defaultWeightLabel, style = MaterialTheme.typography.bodySmall)
        }
        promotionPeriod?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        if (product.productVariants?.firstOrNull()?.outOfStock == true) {
            Text(text = stringResource(R.string.orders_unavailable_item), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The product's variants (its grouped items) to choose from, then the chosen one's option groups. */
@Composable
fun ProductConfigOptions(state: ProductDetailViewState, onEvent: (UiEvent) -> Unit) {
    val product = state.product ?: return
    val selected = state.selectedProduct ?: product
    if (product.groupedItems.isNotEmpty()) {
        ProductDivider()
        product.groupedItems.forEach { variant ->
            ProductVariantRow(variant, variant.id == selected.id) { onEvent(CheckoutAction.SelectProductAction(variant.id)) }
        }
    }
    if (state.showConfig) {
        state.currentConfig.forEach { group -> ProductOptionsGroup(group = group, onEvent = onEvent) }
    }
}

/** One variant of the product (a grouped item): its name, chosen or not. */
@Composable
fun ProductVariantRow(variant: ProductBo, selected: Boolean, onSelect: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect).padding(horizontal = 16.dp),
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = variant.name, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One configuration group: its name and limits, and each option with its chosen quantity. */
@Composable
fun ProductOptionsGroup(group: ProductConfigGroupBo, onEvent: (UiEvent) -> Unit) {
    val locale = LanguageStore.languageStore.current.value.locale
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        ProductDivider()
        Text(
            text = "${group.name} (${group.quantity}/${group.maxItemsRequired})",
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold,
        )
        group.options.forEach { option ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = option.name, style = MaterialTheme.typography.bodyMedium)
                    if (option.price > 0) {
                        Text(text = "+" + formatCurrencyComposable(option.price, locale), style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The quantity comes first in the action, then the group and the option.
                TextButton(
                    // In a one-choice group the choice stays: another option's "+" changes it.
                    enabled = option.quantity > 0 && group.maxItemsRequired != 1,
                    onClick = { onEvent(CheckoutAction.SetConfigOptionAction(option.quantity - 1, group.id, option.id)) },
                ) { Text("-") }
                Text(text = option.quantity.toString())
                TextButton(
                    // In a one-choice group the other option replaces the chosen one.
                    enabled = (group.quantity < group.maxItemsRequired || group.maxItemsRequired == 1) && option.quantity < option.maxQuantity,
                    onClick = { onEvent(CheckoutAction.SetConfigOptionAction(option.quantity + 1, group.id, option.id)) },
                ) { Text("+") }
            }
        }
    }
}

/** The store the product is sold by, when one is given. */
@Composable
fun ProductStoreInfo(storeName: String?) {
    if (storeName != null) TextSection(text = storeName)
}

/**
 * The products similar to this one (the similar-products list of its store), side by side; a tap
 * opens one's page in place of this one.
 */
@Composable
fun ProductRelatedSection(
    state: ProductDetailViewState,
    labels: Map<Long, Int>,
    pricing: ComputedPricing,
    onEvent: (UiEvent) -> Unit,
    scrollToTop: () -> Unit,
) {
    val product = state.product ?: return
    val listViewModel: ProductListViewModel = hiltViewModel()
    val entry = remember(product.storeSlug, product.id) {
        listViewModel.getPagingState(ApiEndpoint.Related(product.storeSlug, product.id, false), product.id)
    }
    val similar = flowWithLifecycle(entry.pagingFlow).collectAsLazyPagingItems()
    if (similar.itemCount == 0) return
    val onOpen = remember(listViewModel, scrollToTop) {
        { action: ProductNavigation -> scrollToTop(); listViewModel.submitAction(action) }
    }
    ProductDivider()
    Text(
        text = stringResource(R.string.products_similar),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = 16.dp),
    )
    LazyRow(modifier = Modifier.padding(vertical = 8.dp)) {
        items(similar.itemCount) { index ->
            (similar[index] as? ProductBo)?.let { ShortProductCard(it, onOpen, Modifier.width(160.dp).padding(4.dp)) }
        }
    }
}

/**
 * The cart part of the page for the product chosen: its line in the user's cart at its store
 * (looked for in the group of the variant chosen), with the options chosen.
 */
@Composable
fun ProductCartBar(cartItemId: Long?, cartProduct: CartProductBo, cartQuantities: Map<Long, Int>) {
    val state = hiltViewModel<ProductDetailViewModel>().state.collectAsState().value
    val selected = state.selectedProduct
    val analytics = LocalAnalytics.current
    CartItemActionsDetailed(
        cartProduct.productId,
        cartProduct,
        cartQuantities,
        state.configuredPrice,
        remember(selected, analytics) { AddToCartAction(selected, analytics) },
    )
}

/**
 * The cart product for the grouped item [selectedId] of this product (else the product itself),
 * its parent being this product.
 */
fun ProductBo.toCartProduct(hasLoyaltyCard: Boolean, selectedId: Long?, categoryName: String?, categoryCode: String?): CartProductBo =
    groupedItems.find { it.id == selectedId }?.toCartItem(hasLoyaltyCard, id, categoryName, categoryCode)
        ?: toCartItem(hasLoyaltyCard, null, categoryName, categoryCode)

@Composable
fun TextSection(text: String) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
fun ProductDivider(modifier: Modifier = Modifier.padding(vertical = 8.dp)) {
    HorizontalDivider(modifier = modifier)
}
