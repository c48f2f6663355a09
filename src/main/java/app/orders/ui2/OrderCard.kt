/*
 * Renders one order as a card, with a square store tile on the left and a text column beside it.
 * The column holds the store name, date and caret, a divider line, label/value detail rows and a
 * status line. OrderCard receives every value as a ready-made string and hands each row to
 * OrderDetailRow, the tile to OrderSurface and the status to OrderStatusIcon. The SGR and
 * final-cost rows are shown only when their values are non-null.
 */
package app.orders.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

@Composable
fun OrderCard(
    modifier: Modifier,
    storeTitle: String,
    storeName: String,
    orderDate: String,
    orderRef: String,
    productsCount: Int,
    productsWeight: String,
    estimatedCost: String,
    finalCost: String?,
    sgrValue: String?,
    status: String
) {
    // The caller's modifier is extended with 20dp padding on all sides, so anything the caller
    // chained sits outside that padding.
    Row(modifier = modifier.padding(20.dp)) {
        OrderSurface(
            modifier = Modifier.size(44.dp),
            storeTitle = storeTitle
        )

        // weight(1f) gives this column all the width left after the 44dp tile and the 20dp start
        // gap. In the products row, a count of 3 with a weight of "1.2 kg" reads "3 (1.2 kg)", and
        // a blank weight leaves "3 " with a trailing space.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f)
        ) {
            // Store name, order date and caret
            Row {
                // The weighted text column takes the row's remaining width, which pushes the caret
                // icon to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = storeName,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = orderDate,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The caret is decorative, so it has no content description; it is 16dp high and
                // centered vertically against the two text lines.
                Icon(
                    painter = painterResource(R.drawable.orders_ic_caret_right_24),
                    contentDescription = null,
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterVertically)
                )
            }

            // Divider
            Spacer(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f))
            )

            // Order Reference
            OrderDetailRow(
                label = stringResource(R.string.orders_label_order_reference),
                value = orderRef
            )

            // Products Count
            OrderDetailRow(
                label = stringResource(R.string.orders_label_products_count),
                value = productsCount.toString() + " " + if (productsWeight.isBlank()) "" else "($productsWeight)"
            )

            // SGR
            sgrValue?.let {
                // The row is emitted only for a non-null sgrValue, so a null omits the row
                // entirely rather than showing an empty value.
                OrderDetailRow(
                    label = stringResource(R.string.orders_label_sgr_short),
                    value = it
                )
            }


            // Estimated Cost
            OrderDetailRow(
                label = stringResource(R.string.orders_label_total_estimated_cost),
                value = estimatedCost
            )

            // Final Cost
            finalCost?.let {
                // This follows the same null rule as the SGR row, while the estimated-cost row
                // above is always shown.
                OrderDetailRow(
                    label = stringResource(R.string.orders_label_total_final_cost),
                    value = it
                )
            }

            // Status
            OrderStatusIcon(status = status)
        }
    }
}

/**
 * Places a label and a value on one full-width line with 4dp above it. The label's weight(1f)
 * takes the free width, so the value is measured first, sits flush right, and the label wraps when
 * space runs short.
 */
@Composable
internal fun OrderDetailRow(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The value text is dimmed to 70% of onBackground, the same style as the order date.
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Maps a raw status string to a status line: "new", "fulfilled" and "cancelled" get localized
 * text, and any other value is printed as the raw string.
 */
@Composable
internal fun OrderStatusIcon(
    status: String
) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Don't show icon if status is fulfilled or cancelled
        if (status != "fulfilled" && status != "cancelled") {
            // The icon and its 8dp gap appear for every status except fulfilled and cancelled,
            // including unrecognized ones such as "shipped".
            Icon(
                painter = painterResource(R.drawable.orders_ic_order_status),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary
            )
            Spacer(modifier = Modifier.size(8.dp))
        }

        // Matching is exact and case-sensitive, so "New" falls through to the else branch and is
        // shown as-is.
        val statusText = when (status) {
            "new" -> stringResource(R.string.orders_status_new)
            "fulfilled" -> stringResource(R.string.orders_status_fulfilled)
            "cancelled" -> stringResource(R.string.orders_status_cancelled)
            else -> status
        }

        // Only cancelled gets the error color; fulfilled and every other status share secondary,
        // the same tint as the icon.
        val statusColor = when (status) {
            "fulfilled" -> MaterialTheme.colorScheme.secondary
            "cancelled" -> MaterialTheme.colorScheme.error
            else -> MaterialTheme.colorScheme.secondary
        }

        Text(
            text = statusText,
            color = statusColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

// Square bordered tile shown at the start of the order card
@Composable
internal fun OrderSurface(
    modifier: Modifier,
    storeTitle: String
) {
    // aspectRatio with matchHeightConstraintsFirst sizes the square from the height constraint, so
    // the 44dp size passed by OrderCard yields a 44 by 44 tile.
    Surface(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                shape = RoundedCornerShape(12.dp)
            )
            .aspectRatio(1f, matchHeightConstraintsFirst = true),
        shape = RoundedCornerShape(12.dp),
        color = Color.Unspecified
    ) {
        Text(storeTitle)
    }
}
