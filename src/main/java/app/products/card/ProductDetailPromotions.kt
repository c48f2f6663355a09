/*
 * Renders the collapsible promotions panel of a product detail screen and reports promotion views
 * to analytics. showProductPromotions resolves pricing, an optional promo date range, the campaign
 * list and quantity discounts. It then draws each entry through showPromoItem in a fixed order:
 * the dated loyalty entry, the product's promotions, the campaigns, then one volume-discount
 * entry. Each entry gets a running position, and showPromoItem hands it with the promotion data to
 * ViewPromotionTracker when tracking is requested. The opened flag is shared by the header toggle
 * and the date-range computation, which expands the panel by default when a promo range exists.
 */
package app.products.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.Analytics
import app.analytics.LocalAnalytics
import app.di.LocalProviders
import app.languages.LanguageStore
import products.ComputedPricing
import app.pricing.ProductBo
import app.pricing.PromoImage
import app.stores.screens.CampaignsProvider
import app.ui.components.amountInCents
import app.ui.components.formatCurrencyComposable
import app.utils.dates.parse
import app.utils.formatting.toString
import coil.compose.AsyncImage
import ro.ixnenia.bringo.analytics.events.ViewPromotionEvent
import ro.ixnenia.bringo.ma.R
import kotlin.math.roundToLong

/**
 * Nothing is drawn unless images holds at least one entry, whatever promotions the product has.
 * Campaign lookup, description building and tracking only run while the panel is expanded.
 */
@Composable
fun showProductPromotions(
    modifier: Modifier,
    product: ProductBo,
    isAFGMember: Boolean,
    images: List<PromoImage>?,
) {
    // rememberSaveable keeps the expanded state across configuration changes. The header row flips
    // it, and the date computation below may set it to true.
    var opened by rememberSaveable { mutableStateOf(false) }
    val shape = RoundedCornerShape(16.dp)
    // Pricing comes from the first variant and is recomputed only when membership or product
    // changes. Its bulkPrice is the base for the volume-discount percentages, and a product with
    // no variants gets ComputedPricing.EMPTY.
    val pricing = remember(isAFGMember, product) {
        product.productVariants?.firstOrNull()?.computePricing(isAFGMember, true) ?: ComputedPricing.EMPTY
    }
    // This uses plain remember, not the saveable kind. It starts true, so the entries drawn the
    // first time the panel is expanded are asked to track. The assignment at the end of the
    // expanded block turns it off for later compositions.
    var skipTracking by remember { mutableStateOf(true) }
    val locale = LanguageStore.languageStore.current.value.locale
    val productVariant = product.productVariants?.firstOrNull()
    // Keyed only on productVariant, so the range string is built once per variant, using the
    // locale current at that moment. It yields null when there is no variant, no basePricing, or
    // either promo date is missing.
    val dateLimitation = remember(productVariant) {
        productVariant?.basePricing?.run {
            if (promoStartDateTime != null && promoEndDateTime != null) {
                val startDate = promoStartDateTime!!.parse().toString("dd MMM yyyy", locale)
                val endDate = promoEndDateTime!!.parse().toString("dd MMM yyyy", locale)
                // A dated promo expands the panel by default. This runs inside remember, so it
                // happens once per variant, not on every recomposition.
                opened = true
                "$startDate - $endDate"
            } else {
                null
            }
        }
    }
    if (images != null && images.isNotEmpty()) {
        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
        // border and clip share the 16 dp shape, so the header's click ripple stays inside the
        // rounded corners.
        Column(
            modifier = modifier
                .border(1.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f), shape)
                .clip(shape)
        ) {
            // The whole header row is the toggle. The title takes the spare width through weight,
            // so the promo icons and the chevron stay at the end.
            Row(
                modifier = Modifier
                    .clickable { opened = !opened }
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
            ) {
                Text(
                    stringResource(R.string.products_show_offers),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                PromotionIcons(Modifier.wrapContentSize(), images)
                Spacer(modifier = Modifier.width(8.dp))
                // The chevron mirrors opened: expand-less while expanded, expand-more while
                // collapsed.
                Icon(
                    painterResource(
                        if (opened) R.drawable.products_ic_expand_less_24
                        else R.drawable.products_ic_expand_more_24
                    ),
                    "+",
                    modifier = Modifier.size(20.dp)
                )
            }
            if (opened) {
                // A 1 dp divider between the header and the entries, tinted like the border.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f), RectangleShape)
                )
                // The dated loyalty entry reuses the first image flagged isLoyalty, or an empty
                // URL if there is none. It passes pageTracking false, so it never reaches
                // ViewPromotionTracker.
                if (dateLimitation != null) {
                    showPromoItem(
                        id = -1L,
                        image = images.firstOrNull { it.isLoyalty }?.image?.buildUrl("cache/sylius_medium/") ?: "",
                        name = "Example Club",
                        shortDescription = "",
                        availabilityInterval = dateLimitation,
                        productSlug = "",
                        vendorName = null,
                        storeName = null,
                        position = 0,
                        pageTracking = false
                    )
                }
                // Promotions take positions 0 to n-1. When an item has
                // afgMergerDescriptionDataFunc, its description is built from that data; otherwise
                // item.description is shown as is.
                product.promotions().forEachIndexed { index, item ->
                    showPromoItem(
                        id = item.id,
                        image = item.image?.buildUrl("cache/sylius_medium/") ?: "",
                        name = item.name,
                        shortDescription = item.afgMergerDescriptionDataFunc?.let { descriptionDataFunc ->
                            val locale = LanguageStore.languageStore.current.value.locale
                            // The five values come from the function's result by destructuring.
                            // remember, keyed on the function, keeps invoke from running on each
                            // recomposition.
                            val (quantity, price, points, piece, unit) = remember(descriptionDataFunc) {
                                descriptionDataFunc.invoke()
                            }
                            // Sections are joined by one blank line (two separators), added only
                            // when the builder already holds text, so the result never starts with
                            // blank lines. The order is price line, points line, disclaimer, then
                            // piece text.
                            val stringBuilder = StringBuilder()
                            // The price line and the disclaimer both appear only when price is
                            // positive. The unit falls back to the piece string resource when unit
                            // is null or blank.
                            if (price > 0) {
                                val formattedPrice = formatCurrencyComposable(
                                    amount = quantity,
                                    locale = locale
                                )
                                val unitMeasureString = unit
                                    ?.takeIf { it.isNotBlank() }
                                    ?: stringResource(R.string.products_piece_measure_unit)
                                stringBuilder.append(
                                    stringResource(
                                        R.string.products_afg_promo_description_price,
                                        formattedPrice,
                                        unitMeasureString,
                                        price,
                                    )
                                )
                            }
                            // Example: with price 0 and points 3, the builder is still empty here,
                            // so the points text is appended with no leading separator.
                            if (points > 0) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(System.lineSeparator())
                                    stringBuilder.append(System.lineSeparator())
                                }
                                stringBuilder.append(
                                    stringResource(
                                        R.string.products_afg_promo_description_points,
                                        points,
                                        pluralStringResource(R.plurals.products_points, points),
                                        formatCurrencyComposable(
                                            amount = amountInCents(20.0),
                                            locale = locale
                                        ),
                                        1,
                                        pluralStringResource(R.plurals.products_points, 1)
                                    )
                                )
                            }
                            if (price > 0) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(System.lineSeparator())
                                    stringBuilder.append(System.lineSeparator())
                                }
                                stringBuilder.append(
                                    stringResource(
                                        R.string.products_afg_promo_description_disclaimer
                                    )
                                )
                            }
                            // piece is appended as is, as the last section, when it is non-empty.
                            if (piece.isNotEmpty()) {
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(System.lineSeparator())
                                    stringBuilder.append(System.lineSeparator())
                                }
                                stringBuilder.append(piece)
                            }
                            stringBuilder.toString()
                        } ?: item.description,
                        availabilityInterval = item.availabilityInterval,
                        productSlug = product.slug,
                        vendorName = product.vendorName,
                        storeName = product.storeName,
                        position = index,
                        pageTracking = skipTracking
                    )
                }
                // The provider is looked up by class in the composition-local registry. A missing
                // entry, or one of another type, throws IllegalStateException, which can only
                // happen while the panel is expanded.
                val campaignsProvider = LocalProviders.current.providers[CampaignsProvider::class.java] as? CampaignsProvider
                    ?: throw IllegalStateException("Unable to find '" + CampaignsProvider::class.java + "' provider.")
                val campaigns = campaignsProvider.getCampaigns(product.campaigns)

                // Campaign positions continue after the promotions. Only the first campaign shows
                // its icon; the rest pass an empty image URL. Example: with 2 promotions, three
                // campaigns get positions 2, 3 and 4.
                campaigns.forEachIndexed { index, campaign ->
                    showPromoItem(
                        id = campaign.id,
                        image = if (index == 0) campaign.icon.buildUrl("cache/sylius_medium/") else "",
                        name = campaign.name,
                        shortDescription = campaign.description,
                        availabilityInterval = campaign.label,
                        productSlug = product.slug,
                        vendorName = product.vendorName,
                        storeName = product.storeName,
                        position = index + product.promotions().size,
                        pageTracking = skipTracking
                    )
                }

                // There is at most one volume-discount entry. The tier with the smallest quantity
                // supplies the image and the closing line, while the description lists every tier,
                // one per line. Its position follows all promotions and campaigns, for example 5
                // for 2 promotions and 3 campaigns. Nothing is drawn when quantityDiscount is
                // empty.
                product.quantityDiscount
                    .minByOrNull { it.quantity }
                    ?.let { quantityDiscount ->
                        showPromoItem(
                            id = product.id,
                            image = quantityDiscount.image?.buildUrl("cache/sylius_medium/") ?: "",
                            name = stringResource(R.string.products_volume_discount_promo_title),
                            shortDescription = product.quantityDiscount
                                .map { quantityDiscount ->
                                    quantityDiscount.run {
                                        // Both prices are divided by 100, so the ratio is taken
                                        // between like amounts. Example: bulkPrice 1000 and tier
                                        // price 800 give 8.0 / 10.0 = 0.8, and (1 - 0.8) * 100
                                        // rounds to a 20 percent discount.
                                        val originalPrice = pricing.bulkPrice.toDouble() / 100.0
                                        val amount = price.toDouble() / 100.0
                                        stringResource(
                                            id = R.string.products_volume_discount_promo_description_1,
                                            quantity,
                                            formatCurrencyComposable(
                                                amount = price,
                                                locale = LanguageStore.languageStore.current.value.locale
                                            ),
                                            ((1.0 - amount / originalPrice) * 100).roundToLong()
                                        )
                                    }
                                }
                                .joinToString(separator = System.lineSeparator())
                                .plus(
                                    System.lineSeparator()
                                        + System.lineSeparator()
                                        + stringResource(
                                    id = R.string.products_volume_discount_promo_description_2,
                                    quantityDiscount.quantity
                                )
                                ),
                            availabilityInterval = null,
                            productSlug = product.slug,
                            vendorName = product.vendorName,
                            storeName = product.storeName,
                            position = product.promotions().size + campaigns.size,
                            pageTracking = skipTracking
                        )
                    }

                // Promotion views are only reported on the first composition of the expanded list.
                skipTracking = false

            }
        }
    }
}

/**
 * Draws one promotion row and, when pageTracking is true, starts a one-off analytics report for
 * it. Callers pass an empty string for image when there is none.
 */
@Composable
fun showPromoItem(
    id: Long,
    image: String?,
    name: String,
    shortDescription: String,
    availabilityInterval: String?,
    productSlug: String,
    vendorName: String?,
    storeName: String?,
    position: Int,
    pageTracking: Boolean,
) {
    // The row holds a fixed 30 dp square image, cropped to fill, then a column with the bold name,
    // the optional availability line and the description.
    Row(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .width(30.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        Column {
            Text(
                text = name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
            // The interval text is wrapped in the available-until string and dimmed to 60%
            // opacity. A null interval hides the line.
            if (availabilityInterval != null) {
                Text(
                    text = stringResource(R.string.products_available_until, availabilityInterval),
                    modifier = Modifier.alpha(0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Text(text = shortDescription, style = MaterialTheme.typography.bodySmall)
        }
    }
    // The condition is read on each composition. If a later composition passes false, this block
    // and its effect are removed from the composition.
    if (pageTracking) {
        val analytics = LocalAnalytics.current
        // Keyed on Unit, so track runs once when the row enters the composition and is not
        // restarted by recompositions that keep it there. analytics is read outside the effect
        // because composition locals can only be read from composable code.
        LaunchedEffect(Unit) {
            ViewPromotionTracker(
                analytics = analytics,
                promotionId = id,
                promotionName = name,
                storeName = storeName,
                vendorName = vendorName,
                index = position
            ).track()
        }
    }
}

/**
 * Maps one displayed promotion onto a ViewPromotionEvent and sends it. Each instance holds the
 * data for a single send.
 */
class ViewPromotionTracker(
    private val analytics: Analytics,
    private val promotionId: Long,
    private val promotionName: String,
    private val storeName: String?,
    private val vendorName: String?,
    private val index: Int,
) {

    suspend fun track() {
        // The item carries the promotion id, name and list position (as text), with a fixed
        // creative value naming the product-details screen.
        val item = ViewPromotionEvent.Params.Item.PromotionItemBuilder().apply {
            id = promotionId
            name = promotionName
            position = index.toString()
            creative = "product_details"
        }.build()

        // vendorName fills creativeSlot and storeName fills creativeName; both may be null.
        val paramsBuilder = ViewPromotionEvent.Params.PromotionParamsBuilder().apply {
            this.item = item
            creativeSlot = vendorName
            creativeName = storeName
        }
        val params = ViewPromotionEvent.Params(paramsBuilder)

        val event = ViewPromotionEvent.PromotionBuilder(params)
            .build()

        // sendEvent is called from the suspending track, so it runs in the caller's coroutine,
        // here the LaunchedEffect in showPromoItem.
        analytics.sendEvent(event)
    }
}
