/*
 * Draws one product card as a fixed-height clickable column. At the top is an image area with a
 * quick add section, overlay badges and promo labels. Below it come the name, the price details
 * and, for non-favorite cards with a cart product, an add-to-cart button from a registered
 * provider. Every input comes in through the constructor, so the class only holds values, and
 * invoke renders them inside a caller's ColumnScope. Two equal-weight spacers share the leftover
 * height, which keeps the price block between the name and the bottom button.
 */
package app.products.card

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.cart.CartProductBo
import cartbutton.AddToCartButtonProvider
import formatting.formatWeight
import images.RemoteImage
import app.languages.LanguageStore
import app.analytics.LocalAnalytics
import products.ComputedPricing
import app.pricing.ProductBo
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R
import app.util.quantityString

/**
 * Holds every value the card shows; nothing is read or derived until invoke runs, and context is
 * used only to resolve the plural points label.
 */
class ProductCardContent(
    val onClick: () -> Unit,
    val name: String,
    val isFavorite: Boolean,
    val product: CartProductBo?,
    val variantId: Long?,
    val promotion: ProductBo?,
    val subtitle: String?,
    val badge: ComputedPricing?,
    val quantity: Long?,
    val tags: List<Any>?,
    val showImage: Boolean,
    val label: String,
    val weight: Double,
    val isBio: Boolean?,
    val country: CountryBo?,
    val points: Int,
    val showWeight: Boolean,
    val context: Context,
    val hasDiscount: Boolean,
    val originalPrice: String?,
    val isOnSale: Boolean,
    val currency: String?,
    val isNew: Boolean,
    val unit: String?,
    val isAvailable: Boolean,
    val description: String?,
    val brand: String?,
    val origin: String?,
    val allergens: List<String?>?,
    val rating: Int?,
) {

    /**
     * Draws the card within the caller's ColumnScope; the weighted spacers further down resolve
     * against the card's own Column, not against that scope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // The click handler covers the whole card, so a tap anywhere runs onClick unless a child
        // with its own click handling takes it.
        Column(
            modifier = Modifier
                .height(cardHeight)
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Box layers its children in call order, so later ones draw on top unless a zIndex
            // lifts them, as the store image below does.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
            ) {
                // The quick add section needs a known variant and is left out on favorite cards.
                if (variantId != null && !isFavorite) {
                    AddToCartSection(
                        modifier  = Modifier.padding(4.dp).align(Alignment.TopEnd),
                        promotion = promotion,
                        variantId = variantId,
                        subtitle  = subtitle,
                        badge     = badge,
                        quantity  = quantity,
                        tags      = tags,
                    )
                }

                // The language name becomes a path segment of the store image URL, so the image
                // follows the current language.
                val language = LanguageStore.languageStore.current.value.languageName
                if (showImage) {
                    // If product is null, the string template puts the text null in the store id
                    // position.
                    RemoteImage(
                        Modifier.size(48.dp).zIndex(1f),
                        "https://api.example/public/v3/$language/stores/${product?.storeId}/sylius_medium/image",
                    )
                }

                ProductImage(label = label)

                // Indicator row pinned to the bottom-right of the image; the bio mark, flag and
                // points badge are each optional.
                Row(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    // isBio is nullable, so comparing it to true treats null as false.
                    if (isBio == true) {
                        Image(
                            painter = painterResource(R.drawable.products_ic_bio_indicator),
                            contentDescription = null,
                            modifier = Modifier
                                .width(24.dp)
                                .height(24.dp)
                                .clip(CircleShape)
                                .border(1.5.dp, MaterialTheme.colorScheme.background, CircleShape),
                            contentScale = ContentScale.None,
                        )
                    }

                    // The gap sits inside let, so it is added only with a flag, and it still comes
                    // before the flag when no bio mark is shown.
                    country?.let {
                        Spacer(Modifier.width(4.dp))
                        Image(
                            painter = painterResource(it.flagResource),
                            contentDescription = null,
                            modifier = Modifier
                                .width(24.dp)
                                .height(24.dp)
                                .clip(CircleShape)
                                .border(1.5.dp, MaterialTheme.colorScheme.background, CircleShape),
                            contentScale = ContentScale.None,
                        )
                    }

                    // Zero or negative points hide the badge; its content is the shared
                    // pointsBadge lambda, which gets no value from this card.
                    if (points > 0) {
                        Surface(
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.background,
                            content = ProductCardLambdas.pointsBadge,
                        )
                    }
                }

                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(4.dp)
                ) {
                    PromotionImages(promotion = tags)
                }

                /* weight & points labels */
                val weightLabel = formatWeight(weight)
                // Keyed on promotion only, so the label is recomputed when promotion changes but
                // not when context changes.
                val pointsLabel = remember(promotion) {
                    val loyaltyPoints = promotion?.loyaltyPoints ?: 0
                    // Only the first active promotion that does not require loyalty counts; if the
                    // list is missing or nothing matches, the bonus is 0.
                    val bonus = promotion?.activePromotions?.firstOrNull { !it.isLoyaltyRequired }?.loyaltyPoints ?: 0
                    // With loyaltyPoints 5 the label is the plural string for 5; with 0 loyalty
                    // points and a matching promotion worth 3 it is BONUS; with both at zero it is
                    // null and no points label shows.
                    if (loyaltyPoints > 0) {
                        quantityString(
                            context,
                            R.plurals.products_points_abv,
                            loyaltyPoints,
                            loyaltyPoints,
                        )
                    } else if (bonus > 0) {
                        "BONUS"
                    } else {
                        null
                    }
                }
                // The weight label is passed only when showWeight is set, and a null promotion
                // gives no discount flag.
                PromoLabels(
                    weight   = if (showWeight) weightLabel else null,
                    points   = pointsLabel,
                    discount = promotion?.discounted ?: false,
                )
            }

            ProductName(name = name)

            // This spacer and the one after the price column have equal weight, so the leftover
            // height is split evenly around the price block.
            Spacer(Modifier.weight(1f))

            Column(
                Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth()
            ) {
                ProductPriceInfo(
                    hasDiscount     = hasDiscount,
                    originalPrice   = originalPrice,
                    isOnSale        = isOnSale,
                    weight          = weight,
                    currency        = currency,
                    isNew           = isNew,
                    unit            = unit,
                    isAvailable     = isAvailable,
                    description     = description,
                    brand           = brand,
                    origin          = origin,
                    allergens       = allergens,
                    rating          = rating,
                )
            }

            Spacer(Modifier.weight(1f))

            // The bottom button needs a cart product and, like the quick add section, is left out
            // on favorite cards.
            if (!isFavorite && product != null) {
                Box(Modifier.padding(start = 4.dp, end = 4.dp, bottom = 4.dp)) {
                    // Read here so the remembered action is rebuilt when this value changes.
                    val navigator = LocalAnalytics.current

                    // The factory must have been registered with the screen's providers
                    val factory = LocalComposableInstancesProvider.current.providers[AddToCartButtonProvider::class.java]
                        // A missing entry and an entry of another type both end in
                        // IllegalStateException, because the safe cast yields null.
                        as? AddToCartButtonProvider
                        ?: throw IllegalStateException(
                            "Unable to find '${AddToCartButtonProvider::class.java}' provider."
                        )

                    // Remembered on promotion and navigator, so recompositions keep the same
                    // action instance unless one of them changes.
                    val onAction = remember(promotion, navigator) {
                        AddToCartAction(promotion, navigator)
                    }
                    // addToCartButton returns a function, which is called at once inside this Box.
                    factory.addToCartButton(product, onAction)()
                }
            }
        }
    }
}
