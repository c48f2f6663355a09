package app.banner2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.orders.cart.CartItemActionsDetailed
import app.analytics.LocalAnalytics
import app.products.card.AddToCartAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.languages.LanguageStore
import app.pricing.ProductBo
import app.pricing.ProductConfigGroupBo
import app.ui.components.formatCurrencyComposable
import app.ui.lazylist.UiEvent
import coil.compose.AsyncImage
import compose.navigation.NavDestination
import products.ProductDetailViewModel
import products.ProductDetailViewState
import ro.ixnenia.bringo.ma.R

/**
 * The detail page of one product (route products/{storeSlug}/{productId}): its pictures, price,
 * description and attributes, and the configuration groups whose options can be chosen.
 */
@Composable
fun ProductDetailRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    val viewModel: ProductDetailViewModel = hiltViewModel()
    val viewState by viewModel.state.collectAsState()
    ProductDetailContent(
        viewState = viewState,
        onEvent = viewModel::submitAction,
        onBack = { viewModel.navigateUp() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductDetailContent(
    viewState: ProductDetailViewState,
    onEvent: (UiEvent) -> Unit,
    onBack: () -> Unit,
) {
    val product = viewState.product
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = product?.name.orEmpty(), maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        if (product == null) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (viewState.loading) CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = padding.calculateTopPadding() + 8.dp,
                    bottom = padding.calculateBottomPadding() + 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val selected = viewState.selectedProduct ?: product
                item { ProductDetailInfo(selected, viewState.showPersonalisedPromotions) }
                item { ProductAddToCart(product, viewState) }
                if (product.groupedItems.isNotEmpty()) {
                    item { ProductDivider() }
                    items(product.groupedItems) { variant ->
                        ProductVariantRow(variant, variant.id == selected.id) { onEvent(CheckoutAction.SelectProductAction(variant.id)) }
                    }
                }
                if (selected.attributes.isNotEmpty()) {
                    item { ProductDivider() }
                    items(selected.attributes) { attribute ->
                        TextSection(text = "${attribute.name}: ${attribute.value}")
                    }
                }
                if (viewState.showConfig) {
                    items(viewState.currentConfig) { group ->
                        ProductOptionsGroup(group = group, onEvent = onEvent)
                    }
                }
            }
        }
    }
}

/** Main picture, name, brand, price (crossed-out original when discounted) and description. */
@Composable
fun ProductDetailInfo(product: ProductBo, showPersonalisedPromotions: Boolean) {
    val locale = LanguageStore.languageStore.current.value.locale
    val variant = product.productVariants?.firstOrNull()
    val pricing = variant?.computePricing(useLoyalty = showPersonalisedPromotions, isCompoundQty = false)
    Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val picture = (product.mainImage ?: product.images?.firstOrNull())?.buildUrl("cache/sylius_large/")
        if (picture != null) {
            AsyncImage(
                model = picture,
                contentDescription = product.name,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().height(240.dp),
            )
        }
        Text(text = product.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        product.brand?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium)
        }
        if (pricing != null) {
            val price = if (product.soldPerPiece) pricing.piecePrice else pricing.price
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = formatCurrencyComposable(price, locale),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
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
            if (variant.outOfStock) {
                Text(text = stringResource(R.string.orders_unavailable_item), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
            }
        }
        if (product.description.isNotBlank()) {
            Text(text = product.description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The product's add-to-cart row (quantity, note and the add button), for the options chosen in
 * the configuration groups; the cart part sends it to the user's cart at the product's store.
 */
@Composable
fun ProductAddToCart(product: ProductBo, viewState: ProductDetailViewState) {
    // The variant chosen goes to the cart; its line is looked for in the product's group.
    val selected = viewState.selectedProduct ?: product
    val cartProduct = remember(selected) { selected.toCartItem(false, null, selected.categoryName, selected.categoryCode) }
    val chosen = viewState.currentConfig.flatMap { group -> group.options.filter { it.quantity > 0 }.map { it.id to it.quantity } }.toMap()
    val analytics = LocalAnalytics.current
    CartItemActionsDetailed(product.id, cartProduct, chosen, remember(selected, analytics) { AddToCartAction(selected, analytics) })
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
                    enabled = option.quantity > 0,
                    onClick = { onEvent(CheckoutAction.SetConfigOptionAction(option.quantity - 1, group.id, option.id)) },
                ) { Text("-") }
                Text(text = option.quantity.toString())
                TextButton(
                    enabled = group.quantity < group.maxItemsRequired && option.quantity < option.maxQuantity,
                    onClick = { onEvent(CheckoutAction.SetConfigOptionAction(option.quantity + 1, group.id, option.id)) },
                ) { Text("+") }
            }
        }
    }
}

@Composable
fun TextSection(text: String) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
fun ProductDivider() {
    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
}
