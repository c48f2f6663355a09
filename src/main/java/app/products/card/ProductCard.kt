/*
 * Renders one product row. It is a clickable card with an optional price badge, and an image with
 * bio, country-flag and in-cart markers overlaid on it. Below are labels, a two-line description,
 * stock details and, when a recommendation exists, an add-to-cart button. ProductCard keeps every
 * display value as a field and is drawn by invoking it inside a column. The button comes from a
 * provider looked up in a composition-local registry. Its click action is remembered per product
 * and tracker, so recompositions reuse one instance.
 */
package app.products.card

import app.analytics.LocalAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cart.CartProductBo
import cartbutton.AddToCartButtonProvider
import app.ui.components.formatCurrencyComposable
import app.languages.LanguageStore
import kotlin.math.roundToInt
import images.ProductCardImage
import app.pricing.ProductBo
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.countries.data.CountryBo
import ro.ixnenia.bringo.ma.R

/**
 * quantity only drives the in-cart marker. recommendation together with hideRecommendations
 * decides whether the add-to-cart button appears, while product feeds only the click action of
 * that button.
 */
internal class ProductCard(
    val onClick: () -> Unit,
    val price: Double,
    val showPrice: Boolean,
    val imageUrl: String?,
    val isBio: Boolean?,
    val country: CountryBo?,
    val quantity: Int,
    val labels: List<String>,
    val description: String,
    val isAvailable: Boolean,
    val unit: String?,
    val isNew: Boolean,
    val brand: String?,
    val isOnSale: Boolean,
    val subtitle: String?,
    val isPromo: Boolean,
    val barcode: String?,
    val sku: String?,
    val origin: String?,
    val allergens: List<String>?,
    val stock: Int?,
    val hideRecommendations: Boolean,
    val recommendation: CartProductBo?,
    val product: ProductBo?,
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Box(
            modifier = Modifier.clickable(onClick = onClick).fillMaxWidth(),
        ) {
            // The price is converted to minor units before formatting. Rounding instead of
            // truncating matters because the floating-point product can land just below the whole
            // number: 0.29 * 100 gives 28.999999999999996, which rounds to 29. The locale is read
            // from the current language store value.
            val priceText = formatCurrencyComposable((price * 100).roundToInt(), LanguageStore.languageStore.current.value.locale)
            // When showPrice is false the badge receives null, even though the text has already
            // been formatted.
            PriceBadge(if (showPrice) priceText else null, null, true)
            Row(
                modifier = Modifier.padding(5.dp).fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 96 dp column holds the image area, so descriptions line up across rows.
                // The 8 dp padding leaves an 80 dp square image.
                Box(modifier = Modifier.width(96.dp)) {
                    Box(modifier = Modifier.padding(8.dp)) {
                        ProductCardImage(
                            imageUrl,
                            null,
                            Modifier.height(80.dp).aspectRatio(1f),
                            ContentScale.Fit,
                            null,
                        )
                        // The markers sit at the bottom-end corner of the padded image box, drawn
                        // left to right as bio, flag and in-cart icon.
                        Row(modifier = Modifier.align(Alignment.BottomEnd)) {
                            // A null isBio is treated like false, so the bio icon appears only for
                            // an explicit true.
                            if (isBio == true) {
                                Image(
                                    painter = painterResource(id = R.drawable.products_ic_bio_indicator),
                                    contentDescription = null,
                                    modifier = Modifier.width(24.dp).height(24.dp)
                                        .clip(CircleShape)
                                        .border(1.5.dp, MaterialTheme.colorScheme.background, CircleShape),
                                    contentScale = ContentScale.None,
                                )
                            }
                            // The 4 dp spacer is added before the flag even when no bio icon
                            // precedes it.
                            country?.let {
                                Spacer(modifier = Modifier.width(4.dp))
                                Image(
                                    painter = painterResource(id = it.flagResource),
                                    contentDescription = null,
                                    modifier = Modifier.width(24.dp).height(24.dp)
                                        .clip(CircleShape)
                                        .border(1.5.dp, MaterialTheme.colorScheme.background, CircleShape),
                                    contentScale = ContentScale.None,
                                )
                            }
                            // A quantity of zero or below hides the in-cart marker.
                            if (quantity > 0) {
                                Surface(
                                    shape = CircleShape,
                                    color = MaterialTheme.colorScheme.background,
                                ) {
                                    InCartIcon()
                                }
                            }
                        }
                    }
                    // Labels are aligned to the bottom-start of the 96 dp box, so they overlay the
                    // lower edge of the image area rather than sitting below it.
                    Row(
                        modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(vertical = 4.dp),
                    ) {
                        ProductLabels(labels = labels)
                    }
                }
                Column {
                    // Trailing blank lines keep the text at its two-line height
                    Text(
                        text = description + "\n \n ",
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // The stock column takes all width left over after the fixed 100 dp button
                    // slot.
                    Row {
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // The arguments are positional, so their order must match StockInfo's
                            // parameter order exactly.
                            StockInfo(
                                isAvailable, unit, isNew, price, brand, isOnSale, subtitle,
                                isPromo, barcode, sku, origin, allergens, stock
                            )
                        }
                        Box(
                            modifier = Modifier.width(100.dp).align(Alignment.CenterVertically),
                        ) {
                            // The button shows only when recommendations are not hidden and a
                            // recommendation exists. The recommendation, not product, is what the
                            // button receives.
                            if (!hideRecommendations && recommendation != null) {
                                // The analytics local serves as the tracker for the action. If the
                                // registry has no AddToCartButtonProvider, the lookup throws
                                // IllegalStateException during composition instead of skipping the
                                // button.
                                val algoliaTracker = LocalAnalytics.current
                                // The add-to-cart button is supplied through the provider registry
                                val buttonProvider = LocalComposableInstancesProvider.current
                                    .providers[AddToCartButtonProvider::class.java] as? AddToCartButtonProvider
                                    ?: throw IllegalStateException(
                                        "Unable to find '" + AddToCartButtonProvider::class.java + "' provider."
                                    )
                                // Keying on product and tracker creates a new action only when
                                // either one changes.
                                val onAddToCart = remember(product, algoliaTracker) {
                                    AddToCartAction(product, algoliaTracker)
                                }
                                // addToCartButton returns a composable function, which is invoked
                                // right away to emit the button here.
                                buttonProvider.addToCartButton(recommendation, onAddToCart)()
                            }
                        }
                    }
                }
            }
        }
    }
}
