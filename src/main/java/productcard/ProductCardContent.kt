package productcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing.ProductBo
import app.products.card.ProductCard
import app.products.card.ProductRecommendations
import favourites.ListingSource

/**
 * One product card of a list (app.products.card.ProductCard): picture, badges, name, brand and
 * unit, price, the add-to-cart button, and the favourite heart for a signed-in user; a tap runs
 * [onProductClick]. [isMoneyProduct] marks a product of a vendor the user holds a loyalty card
 * for: its price is the loyalty price. [sectionIndex] is the card's position in its list.
 */
@Composable
fun ProductCardContent(
    product: ProductBo,
    isMoneyProduct: Boolean,
    sectionIndex: Long,
    onProductClick: () -> Unit,
    modifier: Modifier,
) {
    val variant = product.productVariants?.firstOrNull()
    val pricing = remember(product, isMoneyProduct) { variant?.computePricing(useLoyalty = isMoneyProduct, isCompoundQty = false) }
    val card = ProductCard(
        onClick = onProductClick,
        price = (pricing?.let { if (product.soldPerPiece) it.piecePrice else it.price } ?: 0) / 100.0,
        showPrice = pricing != null,
        imageUrl = product.mainImage?.buildUrl("cache/sylius_medium/"),
        isBio = product.bio,
        country = product.countryOfOrigin,
        quantity = 0,
        labels = product.activePromotions.map { it.name },
        description = product.name,
        isAvailable = variant?.outOfStock != true,
        unit = product.defaultWeightLabel,
        isNew = false,
        brand = product.brand,
        isOnSale = pricing != null && pricing.originalPrice > pricing.price,
        subtitle = null,
        isPromo = product.promoted,
        barcode = null,
        sku = variant?.code,
        origin = product.countryOfOrigin?.name,
        allergens = null,
        stock = null,
        hideRecommendations = false,
        recommendation = remember(product, isMoneyProduct) {
            product.toCartItem(isMoneyProduct, null, product.categoryName, product.categoryCode)
        },
        product = product,
    )
    Box(modifier = modifier) {
        Column { card(this) }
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
