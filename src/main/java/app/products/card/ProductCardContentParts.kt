package app.products.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.pricing.ProductBo
import app.ui.components.formatCurrencyComposable
import app.ui.components2.LabeledText
import favourites.ListingSource
import images.ProductCardImage
import products.ComputedPricing
import promotion.PromotionBo
import ro.ixnenia.bringo.ma.R

/*
 * The product card of a grid or a row (the first commit's ProductCardContent, whose content is the
 * class of that name) and the parts that its content draws.
 */

/** The card's height: its picture, name, price and add-to-cart button. */
internal val cardHeight: Dp = 300.dp

/** The height of the card's picture box. */
internal val imageHeight: Dp = 140.dp

/** Loyalty points that buying the product earns a card holder. */
val ProductBo.loyaltyPoints: Int
    get() = activePromotions.filter { it.isLoyaltyRequired }.sumOf { it.loyaltyPoints }

/** Whether the product sells below its former price. */
val ProductBo.discounted: Boolean
    get() = productVariants?.firstOrNull()?.computePricing(useLoyalty = false, isCompoundQty = false)
        ?.let { it.originalPrice > it.price } == true

/**
 * One product's card: picture, labels, name, price and the add-to-cart button, the favourite heart
 * over it. A tap hands [onClick] the product's store slug, its id, its first variant's code and its
 * price. [isLoyalty]: the user holds the vendor's loyalty card, so loyalty prices count; [index] is
 * the card's place in its list; [showImage] shows the product's store logo on the picture.
 */
@Composable
fun ProductCardContent(
    modifier: Modifier,
    product: ProductBo,
    isLoyalty: Boolean,
    isFavourite: Boolean,
    index: Long?,
    showImage: Boolean,
    shape: Shape?,
    onClick: (String, Long, String?, ComputedPricing) -> Unit,
) {
    val context = LocalContext.current
    val locale = LanguageStore.languageStore.current.value.locale
    val variant = product.productVariants?.firstOrNull()
    val pricing = remember(product, isLoyalty) {
        variant?.computePricing(useLoyalty = isLoyalty, isCompoundQty = false) ?: ComputedPricing.EMPTY
    }
    // In the unit of the crossed-out originalPrice and of the unit label: the per-unit price, not the piece price.
    val price = pricing.price
    val cartProduct = remember(product, isLoyalty) {
        product.toCartItem(isLoyalty, null, product.categoryName, product.categoryCode)
    }
    val content = ProductCardContent(
        onClick = { onClick(product.storeSlug, product.id, variant?.code, pricing) },
        name = product.name,
        isFavorite = isFavourite,
        product = cartProduct,
        variantId = variant?.id,
        promotion = product,
        subtitle = null,
        badge = pricing,
        quantity = null,
        tags = product.activePromotions,
        showImage = showImage,
        label = product.mainImage?.buildUrl("cache/sylius_medium/").orEmpty(),
        weight = product.defaultWeight.toDouble(),
        isBio = product.bio,
        country = product.countryOfOrigin,
        points = product.loyaltyPoints,
        showWeight = product.soldInBulk,
        context = context,
        hasDiscount = pricing.originalPrice > pricing.price,
        originalPrice = formatCurrencyComposable(pricing.originalPrice, locale),
        isOnSale = product.promoted,
        currency = formatCurrencyComposable(price, locale),
        isNew = false,
        unit = product.defaultWeightLabel,
        isAvailable = variant?.outOfStock != true,
        description = null,
        brand = product.brand,
        origin = product.countryOfOrigin?.name,
        allergens = null,
        rating = null,
    )
    Box(modifier = modifier) {
        Card(shape = shape ?: CardDefaults.shape) { content(this) }
        ProductRecommendations(
            modifier = Modifier.align(Alignment.TopStart).padding(4.dp),
            product = product,
            countryId = product.id,
            title = product.name,
            pricing = ListingSource(listOf(product.id.toString())),
            productId = product.storeId,
            promotions = emptyList(),
        )
    }
}

/** Over the picture's top end: how many of the product the cart holds, when it holds any. */
@Composable
fun AddToCartSection(
    modifier: Modifier,
    promotion: ProductBo?,
    variantId: Long,
    subtitle: String?,
    badge: ComputedPricing?,
    quantity: Long?,
    tags: List<Any>?,
) {
    if (quantity == null || quantity <= 0) return
    Surface(modifier = modifier, shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.primary) {
        Text(text = quantity.toString(), modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
}

/** The product's picture, [label] being its address. */
@Composable
fun ProductImage(label: String) {
    ProductCardImage(label.ifEmpty { null }, null, Modifier.fillMaxSize().padding(8.dp), ContentScale.Fit, null)
}

/** The names of the product's promotions ([promotion]), side by side. */
@Composable
fun RowScope.PromotionImages(promotion: List<Any>?) {
    promotion.orEmpty().filterIsInstance<PromotionBo>().forEach {
        LabeledText(modifier = Modifier.padding(end = 4.dp), text = it.name)
    }
}

/** Over the picture's top start: the weight, the points and a discount mark, each when given. */
@Composable
fun BoxScope.PromoLabels(weight: String?, points: String?, discount: Boolean) {
    Column(modifier = Modifier.align(Alignment.TopStart).padding(start = 4.dp, top = 40.dp)) {
        weight?.let { LabeledText(modifier = Modifier.padding(bottom = 2.dp), text = it) }
        points?.let { LabeledText(modifier = Modifier.padding(bottom = 2.dp), text = it) }
        if (discount) LabeledText(modifier = Modifier, text = "%")
    }
}

/** The product's name, on two lines at most. */
@Composable
fun ProductName(name: String) {
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        fontWeight = FontWeight.Medium,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * The price ([currency], the formatted price) with the former one crossed out when discounted,
 * then the brand, the unit and, when it cannot be had, that it is unavailable.
 */
@Composable
fun ColumnScope.ProductPriceInfo(
    hasDiscount: Boolean,
    originalPrice: String?,
    isOnSale: Boolean,
    weight: Double,
    currency: String?,
    isNew: Boolean,
    unit: String?,
    isAvailable: Boolean,
    description: String?,
    brand: String?,
    origin: String?,
    allergens: List<String?>?,
    rating: Int?,
) {
    val style = MaterialTheme.typography.bodySmall
    Row(verticalAlignment = Alignment.CenterVertically) {
        currency?.let { Text(text = it, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge) }
        if (hasDiscount && originalPrice != null) {
            Text(text = originalPrice, modifier = Modifier.padding(start = 4.dp), style = style, textDecoration = TextDecoration.LineThrough)
        }
    }
    brand?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    unit?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = style, maxLines = 1) }
    if (!isAvailable) {
        Text(text = stringResource(R.string.orders_unavailable_item), style = style, color = MaterialTheme.colorScheme.error)
    }
}

/** The card's constant pieces. */
object ProductCardLambdas {
    /** The loyalty points mark beside the picture's flags. */
    val pointsBadge: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(24.dp).padding(4.dp))
    }
}
