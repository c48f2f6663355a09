/*
 * Renders a loyalty deed card with a title, an optional image URL line, a donation progress bar
 * and a quantity stepper with a buy action. DeedItem keeps the chosen quantity as remembered state
 * for each deed id, works out the enabled and insufficient-points flags, and passes them into
 * DeedCard, which lays out PointsProgress and QuantityStepper. The stepper never changes the
 * quantity itself: it reports the new value through onQuantityChanged, DeedItem stores it, and
 * recomposition feeds it back. Card taps and buy taps both go to one untyped callback, told apart
 * by the argument passed (the deed alone or a Triple).
 */
package app.loyalty.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.bo.ItemSellableBo
import ro.ixnenia.bringo.ma.R

/**
 * Stateless stepper: the caller owns the quantity, and each button press only requests quantity
 * plus or minus 1. The buy label shows the total cost quantity * pricePerItem unless
 * hasInsufficientPoints swaps in a warning; the lock icon and the disabled buy click follow
 * enabled.
 */
@Composable
fun QuantityStepper(
    modifier: Modifier = Modifier,
    quantity: Int,
    maxQuantity: Int,
    pricePerItem: Int,
    hasInsufficientPoints: Boolean,
    enabled: Boolean,
    onQuantityChanged: (Int) -> Unit,
    onBuy: () -> Unit,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight circles
    // below get a fixed height to size against.
    Row(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Quantity
        Row(
            Modifier
                .weight(1f, fill = false)
                .widthIn(min = 230.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Round minus button whose height comes from the row, with aspectRatio(1f) matching
            // the width to it. It is clickable only above zero, so the quantity cannot be stepped
            // below 0.
            Box(
                Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp)
                    .border(1.dp, LocalContentColor.current, CircleShape)
                    .aspectRatio(1f)
                    .clickable(enabled = quantity > 0) { onQuantityChanged(quantity - 1) }
            ) {
                Icon(
                    painter = painterResource(R.drawable.loyalty_ic_minus),
                    contentDescription = "-",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(16.dp)
                )
            }
            // The minimum width keeps a slot for the number even when it is a single digit.
            Box(
                Modifier
                    .fillMaxHeight()
                    .widthIn(min = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = quantity.toString(),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Because && binds tighter than ||, maxQuantity == 0 enables plus with no other
            // condition. Otherwise plus needs quantity below the limit and either enabled or a
            // quantity of 0. Example with maxQuantity 3 and enabled false: quantity 0 can step to
            // 1, but 1 cannot go further. With enabled true it stops at 3.
            Box(
                Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp)
                    .border(1.dp, LocalContentColor.current, CircleShape)
                    .aspectRatio(1f)
                    .clickable(enabled = maxQuantity == 0 || (quantity < maxQuantity) && (enabled || quantity == 0)) { onQuantityChanged(quantity + 1) }
            ) {
                Icon(
                    painter = painterResource(R.drawable.loyalty_ic_plus),
                    contentDescription = "+",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(16.dp)
                )
            }
        }

        // The divider takes the content color so it matches the circle borders.
        VerticalDivider(
            Modifier.padding(vertical = 8.dp),
            color = LocalContentColor.current
        )

        // Buy
        Box(
            Modifier
                .widthIn(min = 150.dp)
                .padding(vertical = 4.dp)
                .clickable(enabled = quantity > 0 && enabled, onClick = onBuy),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The lock shows only when enabled is false, not when the quantity is zero,
                // although both disable the buy click.
                if (!enabled) {
                    Icon(
                        painter = painterResource(R.drawable.loyalty_ic_lock),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(16.dp)
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.loyalty_deeds_donate),
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The total serves both to pick the plural form and as the format argument;
                    // quantity 3 at 40 points gives 120.
                    Text(
                        text = if (hasInsufficientPoints) stringResource(R.string.loyalty_deeds_insufficient_points)
                        else pluralStringResource(id = R.plurals.loyalty_points, quantity * pricePerItem, quantity * pricePerItem),
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Binds an ItemSellableBo to DeedCard. callback receives the deed on a card tap and Triple(deed,
 * quantity, context) on buy, so the receiver has to check the argument type.
 */
@Composable
fun DeedItem(
    modifier: Modifier = Modifier,
    deed: ItemSellableBo,
    availablePoints: Int,
    selected: Boolean,
    callback: (Any?) -> Unit
) {
    val context = LocalContext.current
    // Starts at 1 and goes back to 1 whenever deed.id changes, so a quantity is not carried over
    // from another deed.
    val quantity = remember(deed.id) { mutableIntStateOf(1) }

    val name = deed.name
    val imageUrl = deed.listingImage?.buildUrl("cache/sylius_large/")
    val priceInPoints = deed.priceInPoints
    val maxAvailableNum = deed.maxAvailableNum
    val boughtNumTotal = deed.boughtNumTotal
    val isAvailableNow = deed.isAvailableNow
    val maxUsagePerCustomer = deed.maxUsagePerCustomer

    // enabled needs both isAvailableNow and this item's selected flag. DeedCard's selected
    // parameter instead gets whether the current total exceeds availablePoints: with 100 points,
    // quantity 3 and price 40, 120 > 100 gives true and the stepper shows the insufficient-points
    // text. maxAvailableNum feeds the progress bar, while maxUsagePerCustomer caps the stepper.
    DeedCard(
        modifier.clickable { callback(deed) },
        name = name,
        imageUrl = imageUrl,
        priceInPoints = priceInPoints,
        current = quantity.intValue,
        max = maxAvailableNum,
        boughtTotal = boughtNumTotal,
        enabled = isAvailableNow && selected,
        selected = availablePoints < quantity.intValue * priceInPoints,
        maxUsage = maxUsagePerCustomer,
        onClick = { callback(Triple(deed, quantity.intValue, context)) },
        onAction = { quantity.intValue = it }
    )
}

/**
 * Layout only: it forwards selected as hasInsufficientPoints, maxUsage as maxQuantity, onAction as
 * the quantity handler and onClick as the buy action.
 */
@Composable
fun DeedCard(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    priceInPoints: Int,
    current: Int,
    max: Int,
    boughtTotal: Int,
    enabled: Boolean,
    selected: Boolean,
    maxUsage: Int,
    onClick: () -> Unit = {},
    onAction: (Int) -> Unit = {}
) {
    // Card content stacks vertically, so the title, URL line, progress and stepper appear top to
    // bottom in call order.
    Card(
        modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Text(text = name, modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp), fontWeight = FontWeight.SemiBold)
        // The URL line is added only when imageUrl is non-null.
        imageUrl?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Progress compares boughtTotal against max, not against the stepper quantity.
        PointsProgress(boughtTotal, max, MaterialTheme.typography.bodySmall)
        QuantityStepper(
            quantity = current,
            maxQuantity = maxUsage,
            pricePerItem = priceInPoints,
            hasInsufficientPoints = selected,
            enabled = enabled,
            onQuantityChanged = onAction,
            onBuy = onClick,
        )
    }
}

/**
 * Always shows current in the donated label; the " / max" suffix, the bar and the end marker
 * appear only when max is positive.
 */
@Composable
fun PointsProgress(
    current: Int,
    max: Int,
    style: TextStyle
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.loyalty_deeds_donated_points, current),
                style = style
            )
            if (max > 0) {
                Text(text = " / $max", style = style)
            }
        }
        // This guard keeps the bar from dividing by zero; a max of 0 shows just the count.
        if (max > 0) {
            // One translucent color shared by the bar track and by the end marker until the target
            // is reached.
            val trackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Progress is current / max, so 30 of 120 gives 0.25. With no gap and an empty
                // stop indicator the bar draws as one plain track.
                LinearProgressIndicator(
                    progress = { current.toFloat() / max },
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp),
                    trackColor = trackColor,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
                // End marker turns primary once the target is reached
                Surface(
                    shape = CircleShape,
                    color = if (current < max) trackColor else MaterialTheme.colorScheme.primary
                ) {
                    Spacer(Modifier.size(12.dp))
                }
            }
        }
    }
}
