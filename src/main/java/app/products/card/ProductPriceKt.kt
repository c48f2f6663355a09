/*
 * Renders a product card's price block as one Compose column. First it picks one of three top
 * sections: per-quantity tier rows when quantityDiscounts is non-empty, a loyalty comparison when
 * hasLoyalty and showPercent are both set, and otherwise a struck-through line with an optional
 * discount badge. Below that, a bold main price row appears only when there are no tiers. Then
 * comes either the fraction-price note (isLoyaltyView) or the old price, followed by an optional
 * availability line and optional SGR lines. Every value comes from the parameters and composition
 * locals, and nothing is remembered between recompositions.
 */
package app.products.card

import al.formatPercent
import al.secondaryAlpha
import al.textSp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import promotion.QuantityDiscountBo
import app.ui.lazylist.LocalDarkTheme
import ro.ixnenia.bringo.ma.R
import app.languages.LocalLanguage
import app.ui.components.formatPrice
import app.ui.components.priceText
import app.ui.components2.DiscountBadge

/**
 * The opt-in is required by the FlowRow used in the loyalty main row. Prices arrive as
 * preformatted strings, and savingPercent > 0.0 is the gate for several loyalty rows and for the
 * struck-through line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductPrice(
    modifier: Modifier = Modifier,
    quantity: Int,
    price: String,
    piecePrice: String,
    oldPrice: String?,
    sgrDescription: String?,
    sgr: String?,
    quantityDiscounts: List<QuantityDiscountBo> = emptyList(),
    savingPercent: Double,
    availableUntil: String?,
    showPercent: Boolean,
    isLoyaltyView: Boolean,
    showAmountLabel: Boolean,
    suffix: String? = null,
    label: String = "",
    pieceUnit: String = "",
    extraLabel: String,
    hasLoyalty: Boolean = false,
    loyaltyPoints: String,
    loyaltyIcon: Int? = null,
    loyaltyLabel: String?
) {
    // The context is used only by formatPrice when formatting each tier price.
    val context = LocalContext.current
    // The same locale feeds both priceText and formatPrice, so the tier prices and the text in a
    // are formatted alike.
    val locale = LocalLanguage.current.value.locale
    // The text a is built once from quantity and locale and reused in the tier, loyalty and
    // default branches.
    val a = priceText(quantity, locale)
    Column(modifier = modifier) {
        // The three branches are exclusive and checked in order, so tiers take precedence over the
        // loyalty layout even when hasLoyalty is true.
        if (quantityDiscounts.isNotEmpty()) {
            if (showPercent) {
                // This struck-through line and its divider appear only when showPercent is true.
                Text(a, textDecoration = TextDecoration.LineThrough)
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The base row is fixed at quantity 1 with the unit price, and it receives a
                // percent text only when showPercent is true; otherwise it gets null.
                val discountPercentText = formatPercent(savingPercent)
                QuantityPriceRow(
                    1,
                    label,
                    "$price/$label",
                    if (showPercent) discountPercentText else null
                )
                // One row is drawn per tier in the list's own order, 8dp apart; the list is not
                // sorted here.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    quantityDiscounts.forEach { discount: QuantityDiscountBo ->
                        val difference = quantity - discount.price
                        QuantityPriceRow(
                            discount.quantity,
                            label,
                            "${formatPrice(context, discount.price, locale)}/$label",
                            formatPercent(difference * 100.0 / quantity)
                        )
                    }
                }
            }
        } else if (hasLoyalty && showPercent) {
            // The loyalty view shows both an off row and an on row. The compact view shows only
            // the off row and leaves the on price to the main row further down.
            if (isLoyaltyView) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The off icon is faded to 0.15 alpha. A non-null loyaltyIcon replaces both
                    // the off and the on drawables, so the two rows then differ only by this
                    // alpha.
                    Image(
                        painterResource(loyaltyIcon ?: R.drawable.products_ic_loyalty_off),
                        contentDescription = null,
                        modifier = Modifier.height(24.dp).padding(end = 4.dp),
                        alpha = 0.15f
                    )
                    Text(
                        a + (if (extraLabel.isNotBlank()) " / $extraLabel" else ""),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The off label is shown only when there is a positive saving.
                    if (savingPercent > 0.0) {
                        Text(
                            stringResource(R.string.products_price_loyalty_off),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // When savingPercent is 0 or less, the whole on row is hidden and only the faded
                // off row remains.
                if (savingPercent > 0.0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painterResource(loyaltyIcon ?: R.drawable.products_ic_loyalty_on),
                            contentDescription = null,
                            modifier = Modifier.height(24.dp).padding(end = 4.dp)
                        )
                        Text(
                            price + (if (extraLabel.isNotBlank()) " / $extraLabel" else ""),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            stringResource(R.string.products_price_loyalty_on, loyaltyPoints),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        formatPercent(savingPercent)?.let { DiscountBadge(text = it) }
                    }
                }
            } else {
                // In the compact layout this off row is styled bold and primary, matching the main
                // price below it.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(loyaltyIcon ?: R.drawable.products_ic_loyalty_off),
                        contentDescription = null,
                        modifier = Modifier.height(24.dp).padding(end = 4.dp),
                        alpha = 0.15f
                    )
                    // Here extraLabel is appended only when showAmountLabel is set as well.
                    Text(
                        a + (if (showAmountLabel && extraLabel.isNotBlank()) " / $extraLabel" else ""),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.textSp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        stringResource(R.string.products_price_loyalty_off),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        } else {
            // This default layout applies when there are no tiers and the loyalty layout is not
            // selected.
            Row {
                if (isLoyaltyView) {
                    Text(
                        price + (if (extraLabel.isNotBlank()) " / $extraLabel" else ""),
                        modifier = Modifier.padding(end = 10.dp),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The struck-through text is skipped entirely when there is no positive saving.
                if (savingPercent > 0.0) {
                    Text(
                        a + (if (!isLoyaltyView && !showAmountLabel || extraLabel.isBlank()) "" else " / $extraLabel"),
                        modifier = Modifier
                            .alpha(0.6f)
                            .align(Alignment.CenterVertically)
                            .padding(end = 10.dp),
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                if (showPercent) {
                    // The badge appears only when formatPercent returns a non-null text.
                    formatPercent(savingPercent)?.let { DiscountBadge(text = it) }
                }
            }
        }
        // The main price row is skipped when tiers exist, because the tier rows already carry the
        // prices.
        if (quantityDiscounts.isEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This condition is repeated for the points text below, and the two must match so
                // the icon, points and badge appear together. It is never true in the loyalty
                // view, which has already drawn its own on row.
                if (hasLoyalty && savingPercent > 0.0 && !isLoyaltyView) {
                    Image(
                        painterResource(loyaltyIcon ?: R.drawable.products_ic_loyalty_on),
                        contentDescription = null,
                        modifier = Modifier.height(24.dp).padding(end = 4.dp)
                    )
                }
                // In the loyalty view, for example, pieceUnit "pc" and piecePrice "3.50" give "~
                // 3.50 / pc", and a blank pieceUnit gives the bare piecePrice.
                val mainPrice = if (isLoyaltyView) {
                    // Fractional products show an approximate price per piece
                    if (pieceUnit.isNotBlank()) "~ $piecePrice / $pieceUnit" else piecePrice
                } else {
                    price + (if (showAmountLabel && extraLabel.isNotBlank()) " / $extraLabel" else "")
                }
                Text(
                    mainPrice,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 18.textSp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                if (hasLoyalty && savingPercent > 0.0 && !isLoyaltyView) {
                    Text(
                        stringResource(R.string.products_price_loyalty_on, loyaltyPoints),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The FlowRow lets the badge and loyaltyLabel wrap onto a new line instead of
                    // squeezing the price.
                    FlowRow(
                        modifier = Modifier.padding(start = 4.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        if (showPercent) {
                            formatPercent(savingPercent)?.let { DiscountBadge(text = it) }
                        }
                        if (loyaltyLabel != null) {
                            Text(loyaltyLabel, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }

        if (isLoyaltyView) {
            // isNullOrBlank smart-casts suffix to a non-null String for the Text call.
            if (!suffix.isNullOrBlank()) {
                Text(
                    suffix,
                    modifier = Modifier.alpha(0.75f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The fraction-price note is shown in every loyalty view, even when pieceUnit is
            // blank.
            Text(
                stringResource(R.string.products_fraction_price_info),
                modifier = Modifier.alpha(0.6f),
                style = MaterialTheme.typography.bodySmall
            )
        } else {
            // The old price is shown only outside the loyalty view, and only when showAmountLabel
            // is false.
            if (!oldPrice.isNullOrBlank() && !showAmountLabel) {
                Text(
                    "$oldPrice / $extraLabel",
                    modifier = Modifier.alpha(0.75f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Any non-null availableUntil, even a blank one, shows this row.
        if (availableUntil != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The 24dp box matches the height of the loyalty icons above, keeping the "%" in
                // line with them.
                Box(
                    modifier = Modifier.width(24.dp).height(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "%",
                        fontSize = 18.textSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.width(4.dp))
                val contentColor = LocalContentColor.current
                // Lower the emphasis depending on how the content color contrasts with the theme
                val highContrast = if (!LocalDarkTheme.current) {
                    contentColor.luminance() > 0.5
                } else {
                    contentColor.luminance() < 0.5
                }
                Text(
                    stringResource(R.string.products_available_until, availableUntil),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = if (highContrast) 0.74f else 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // This bottom spacing is added only when the availability row is shown.
            Spacer(Modifier.height(4.dp))
        }
        // sgr is read only inside this block, so an sgr value without sgrDescription is never
        // displayed.
        if (sgrDescription != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 6dp circle in the outline color marks the start of the SGR lines.
                Surface(shape = CircleShape, color = MaterialTheme.colorScheme.outline) {
                    Spacer(Modifier.size(6.dp))
                }
                Spacer(Modifier.width(4.dp))
                Column {
                    Text(
                        stringResource(R.string.products_price_sgr_description, sgrDescription),
                        modifier = Modifier.alpha(secondaryAlpha()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    if (sgr != null) {
                        Text(
                            stringResource(R.string.products_price_sgr, sgr),
                            modifier = Modifier.alpha(secondaryAlpha()),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
