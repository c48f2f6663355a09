/*
 * Builds the cards for vouchers and promotions in the loyalty lists. VoucherItem and PromotionItem
 * turn a VoucherBo or PromotionBo into display values (a formatted expiry date, image URLs, a
 * usage counter, a state label and click handlers). They pass these to one of two stateless
 * layouts: VoucherCard, a compact row with a thumbnail, or PromotionCard, a full-width image card
 * with an optional action button. PromotionCard draws the vendor logo through SectionTitle, which
 * draws nothing when the URL is null. Expiry dates are formatted in the current LanguageStore
 * locale and remembered per date, so they are not reformatted on each recomposition.
 */
package app.loyalty.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.bo.PromotionBo
import app.loyalty.bo.VoucherBo
import app.languages.LanguageStore
import dateformat.formatDateTime
import app.loyalty.ui.Destination
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R
import app.loyalty.ui2.VoucherStateLabel
import coil.compose.AsyncImage

/**
 * Shows one owned voucher. highlighted picks the large PromotionCard layout, and otherwise the
 * compact VoucherCard is used. Both branches get the same state label and a no-op secondary
 * action, so onClick is the only handler that does anything.
 */
@Composable
fun VoucherItem(
    modifier: Modifier = Modifier,
    voucher: VoucherBo,
    highlighted: Boolean = false,
    onClick: () -> Unit,
) {
    val locale = LanguageStore.languageStore.current.value.locale
    val promotion = voucher.promotion
    val image = promotion.listingImage
    val numUsed = voucher.numUsedTotal
    val expirationDate = voucher.expirationDate
    val limit = voucher.numLimitTotal
    // Keyed on the date alone, so the string is rebuilt only when the date changes. A null date
    // gives null, and the card then leaves out the expiry line.
    val validUntil = remember(expirationDate) {
        expirationDate?.let { formatDateTime(it, "dd MMMM yyyy", locale) }
    }
    // "used" or "used/limit", only when something is used or a limit is set
    val count = remember(voucher) {
        // Example: numUsed 2 and limit 5 give "2/5". numUsed 3 with a null limit gives "3".
        // numUsed 0 with a limit of 0 or null gives null, so no counter line is drawn.
        if (limit != null && limit > 0 || numUsed > 0) {
            "$numUsed" + if (limit != null && limit > 0) "/$limit" else ""
        } else {
            null
        }
    }

    if (highlighted) {
        // The vendor logo appears only for promotions of type "your_offers". For any other type
        // the URL becomes null and SectionTitle draws nothing.
        val vendorLogoUrl = promotion.vendor?.image?.buildUrl("cache/sylius_medium/")
            ?.takeIf { promotion.type == "your_offers" }
        val label = stringResource(VoucherStateLabel.stateLabelRes(voucher))
        // Remembered once, so the same empty lambda object is passed on every recomposition.
        val onSecondaryClick = remember { {} }
        // Because categoryName and usesLeft stay null, the image is never greyed here.
        // voucher.isAvailable is passed as active, so the button is hidden when the voucher is
        // unavailable.
        PromotionCard(
            modifier,
            promotion.name,
            image?.buildUrl("cache/sylius_large/"),
            vendorLogoUrl,
            promotion.priceInPoints,
            validUntil,
            voucher.isAvailable,
            promotion.priceInPoints,
            remaining = null,
            count = count,
            label = label,
            categoryName = null,
            onClick = onClick,
            onSecondaryClick = onSecondaryClick,
        )
    } else {
        val label = stringResource(VoucherStateLabel.stateLabelRes(voucher))
        val onSecondaryClick = remember { {} }
        // The positional arguments map to title, imageUrl, value, validUntil, points, count, label
        // and highlighted, with highlighted set to false.
        VoucherCard(
            modifier,
            promotion.name,
            image?.buildUrl("cache/sylius_large/"),
            promotion.priceInPoints,
            validUntil,
            promotion.priceInPoints,
            count,
            label,
            false,
            onClick,
            onSecondaryClick,
        )
    }
}

/**
 * Shows a promotion that can be bought with points. Tapping the card sends a navigation event to
 * the voucher detail for the promotion id. The card's button runs BuyVoucherAction with the same
 * onClick, the promotion and the context.
 */
@Composable
fun PromotionItem(
    modifier: Modifier = Modifier,
    promotion: PromotionBo,
    remaining: Int?,
    highlighted: Boolean = true,
    enabled: Boolean = true,
    onClick: (UiEvent) -> Unit,
) {
    val locale = LanguageStore.languageStore.current.value.locale
    val context = LocalContext.current
    val validUntil = remember(promotion.expirationDate) {
        promotion.expirationDate?.let { formatDateTime(it, "dd MMMM yyyy", locale) }
    }
    // Same logo rule as in VoucherItem.
    val vendorLogoUrl = promotion.vendor?.image?.buildUrl("cache/sylius_medium/")
        ?.takeIf { promotion.type == "your_offers" }
    // When disabled, the availableFrom name is shown as a category line, and this also greys the
    // image in PromotionCard. When enabled, or when availableFrom is null, it is null.
    val categoryName = if (!enabled) promotion.availableFrom?.name else null
    // Keyed on onClick and promotion, so the lambda passed down stays the same object unless
    // either of them changes.
    val onClickAction = remember(onClick, promotion) { { onClick(Destination.VoucherSellableDetail(promotion.id)) } }
    // The trailing Unit gives the lambda the () -> Unit type the card expects, whatever invoke
    // returns.
    val onSecondaryClick = remember(onClick, promotion, context) {
        { BuyVoucherAction(onClick, promotion, context).invoke(); Unit }
    }

    PromotionCard(
        modifier,
        promotion.name,
        promotion.listingImage?.buildUrl("cache/sylius_large/"),
        vendorLogoUrl,
        promotion.priceInPoints,
        validUntil,
        points = promotion.priceInPoints,
        usesLeft = promotion.remainingNumTotal,
        remaining = remaining,
        categoryName = categoryName,
        highlighted = highlighted,
        onClick = onClickAction,
        onSecondaryClick = onSecondaryClick,
    )
}


/**
 * Compact row with an optional thumbnail, followed by a column of title, expiry, counter, label
 * and points. Each nullable line is skipped when it is null.
 */
@Composable
fun VoucherCard(
    modifier: Modifier,
    title : String,
    imageUrl:String?,
    value: Int,
    validUntil : String?,
    points: Int,
    count: String?,
    label: String?,
    highlighted: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) { Card(
    modifier = modifier,
    shape = RoundedCornerShape(12.dp),
    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
) {
    // clickable comes before padding, so the 12 dp inset is part of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an image URL the thumbnail is left out and the text column starts at the row's
        // edge.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
        }
        Column {
            Text(text = title)
            if (validUntil != null) {
                Text(text = validUntil)
            }
            if (count != null) {
                Text(text = count)
            }
            if (label != null) {
                Text(text = label)
            }
            Text(text = points.toString())
        }
    }
}
}

/**
 * A full-width image carries the vendor logo at the top and the title at the bottom-left, with a
 * details row and an optional buy button below. The button shows value as its text and appears
 * only when highlighted and active are both true.
 */
@Composable
fun PromotionCard(
    modifier: Modifier,
    title: String,
    imageUrl: String?,
    vendorLogoUrl: String?,
    value: Int,
    validUntil: String?,
    active: Boolean = true,
    points: Int,
    usesLeft: Int? = null,
    remaining: Int?,
    count: String? = null,
    label: String? = null,
    categoryName: String?,
    highlighted: Boolean = true,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // A null usesLeft means no limit and counts as enabled. For example, usesLeft 0 gives false,
    // which greys the image and disables the button, while 3 or null gives true.
    val enabled = (usesLeft ?: Int.MAX_VALUE) > 0
    // Grayscale the image when it carries a category label or has no uses left
    val colorFilter = remember(categoryName, enabled) {
        if (categoryName == null && enabled) {
            null
        } else {
            // Saturation 0 removes all colour, leaving a grayscale image.
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        }
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // Only the image area is clickable. In the row below, only the button responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
        ) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                colorFilter = colorFilter,
            )
            // Drawn after the image in the Box, so the logo lies over the image at the default
            // top-left position.
            SectionTitle(text = vendorLogoUrl)
            Text(text = title, modifier = Modifier.align(Alignment.BottomStart).padding(12.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the leftover width, which keeps the button at the
            // end of the row.
            Column(modifier = Modifier.weight(1f)) {
                if (categoryName != null) {
                    Text(text = categoryName)
                }
                if (label != null) {
                    Text(text = label)
                }
                if (validUntil != null) {
                    Text(text = validUntil)
                }
                Text(text = points.toString())
                if (remaining != null) {
                    Text(text = remaining.toString())
                }
            }
            // When no uses are left the button is disabled, not hidden.
            if (highlighted && active) {
                Button(onClick = onSecondaryClick, enabled = enabled) {
                    Text(text = value.toString())
                }
            }
        }
    }
}

// Small framed thumbnail of the image at [text]; nothing is shown without one
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    text : String?,
) {
    // Returning early means a null URL emits no layout and takes no space.
    if (text == null)
        return
    // Padding comes before size and clip, so the 12 dp margin stays transparent while the white
    // fill and grey border follow the rounded 48 dp square.
    Box(
        modifier = modifier
            .padding(12.dp)
            .size(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
    ) {
        // The 4 dp inner padding keeps the logo clear of the border.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.Center)
        ) {
            AsyncImage(model = text, contentDescription = null)
        }
    }
}
