/*
 * Draws one order line in Compose. orderItem can show a status icon column, then runs orderDetails
 * for the item and, when the item carries a product, a second orderDetails for that product
 * underneath. The status string comes from unitLabel and feeds statusIconRes and statusIcon, while
 * statusColor uses the same grouping of values. orderDetails lays out the image, the status text,
 * the name, the quantity, an optional title line and a conditional amount. The functions that take
 * an item accept null and fall back to empty text or zero.
 */
package app.orders.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.InfoIcons
import app.languages.LanguageStore
import app.orders.data.OrderItemInfo
import app.ui.components.formatCurrencyComposable
import app.ui.support.secondaryContentAlpha
import orders.ui.OrderItemStatus
import ro.ixnenia.bringo.ma.R

/**
 * Shows a small info icon next to the trimmed string, with both in secondary-alpha colour; the row
 * is top-aligned, so the spacer inside the icon column sets where the icon sits.
 */
@Composable
fun trimmedText(s: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            // Pushes the icon down so it lines up with the first line of text.
            Spacer(modifier = Modifier.height(3.dp))
            Icon(
                imageVector = InfoIcons.info,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = secondaryContentAlpha()),
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = s.trim(),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = secondaryContentAlpha()),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * "new" and "found" share one icon, as do "found_partial" and "replaced"; null or any unknown
 * status gets the pending icon.
 */
fun statusIconRes(status: String?): Int = when (status) {
    "new" -> R.drawable.orders_ic_found_26
    "found" -> R.drawable.orders_ic_found_26
    "unfound" -> R.drawable.orders_ic_not_found_26
    "found_partial" -> R.drawable.orders_ic_issue_26
    "replaced" -> R.drawable.orders_ic_issue_26
    else -> R.drawable.orders_ic_pending_26
}

/**
 * Follows the same grouping as statusIconRes, and null or unknown status fades onBackground to 20%
 * alpha.
 */
@Composable
fun statusColor(status: String?): Color = when (status) {
    "new" -> MaterialTheme.colorScheme.secondary
    "found" -> MaterialTheme.colorScheme.secondary
    "unfound" -> MaterialTheme.colorScheme.error
    "found_partial" -> MaterialTheme.colorScheme.primary
    "replaced" -> MaterialTheme.colorScheme.primary
    else -> MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
}

@Composable
fun statusIcon(status: String?) {
    Image(
        painter = painterResource(statusIconRes(status)),
        contentDescription = null,
    )
    // Only "replaced" adds the arrow image. statusIcon emits both images into its caller's layout,
    // so inside orderItem's Column they stack vertically with the 80dp arrow below the icon.
    if (status == "replaced") {
        Image(
            painter = painterResource(R.drawable.orders_ic_replace_arrow),
            contentDescription = null,
            modifier = Modifier
                .width(12.dp)
                .height(80.dp)
        )
    }
}

@Composable
fun orderDetails(modifier: Modifier, orderItem: OrderItemInfo?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        OrderSurface(
            modifier = Modifier.height(72.dp),
            imageUrl = orderItem?.imageUrl?.buildUrl("cache/sylius_medium/")
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // nominalQuantity comes from minQuantity and actualQuantity from maxQuantity, each 0
            // for a null item; productAvailable is true only when a product is attached.
            OrderItemStatus.statusText(
                status = orderItem?.unitLabel,
                nominalQuantity = orderItem?.minQuantity ?: 0,
                actualQuantity = orderItem?.maxQuantity ?: 0,
                productAvailable = orderItem?.product != null
            )
            Row {
                Text(
                    modifier = Modifier.weight(1f),
                    text = orderItem?.name?.toString().orEmpty(),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Shows maxQuantity, so a null item reads "x 0".
                Text(
                    text = "x ${orderItem?.maxQuantity ?: 0}",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // The title line appears only for a non-null, non-blank title, and trimmedText also
            // strips its surrounding whitespace.
            orderItem?.title?.let { title ->
                if (title.isNotBlank()) {
                    trimmedText(title)
                }
            }
            // Shown when isAvailable is false or null, which includes a null item; quantity, or 0
            // when missing, is formatted with the current language's locale.
            if (orderItem?.isAvailable != true) {
                Text(
                    text = (orderItem?.quantity ?: 0).formatCurrencyComposable(
                        locale = LanguageStore.current.value.locale
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

@Composable
fun orderItem(
    modifier: Modifier,
    orderItem: OrderItemInfo?,
    showStatusIcon: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When showStatusIcon is false, no icon column or spacer is reserved, so the details start
        // at the row's leading edge.
        if (showStatusIcon) {
            Column(
                modifier = Modifier
                    .width(24.dp)
                    .padding(top = 24.dp),
                horizontalAlignment = Alignment.End
            ) {
                statusIcon(orderItem?.unitLabel)
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            orderDetails(Modifier, orderItem)
            // The product is rendered through the same orderDetails as the parent item, nested
            // below it.
            orderItem?.product?.let { replaced ->
                Row {
                    // The inline arrow is drawn only when the status column is hidden, because
                    // statusIcon already draws the arrow for "replaced" items when it is shown;
                    // this prevents a second arrow.
                    if (orderItem?.unitLabel == "replaced" && !showStatusIcon) {
                        Spacer(modifier = Modifier.width(16.dp))
                        Image(
                            painter = painterResource(R.drawable.orders_ic_replace_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .width(12.dp)
                                .height(68.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Column {
                        // Separates the nested details from the parent item's details.
                        Spacer(modifier = Modifier.height(12.dp))
                        orderDetails(Modifier, replaced)
                    }
                }
            }
        }
    }
}
