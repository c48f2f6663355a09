/*
 * Lays out an order's delivery summary inside a flow row. A header shows the first item's image
 * and the delivery name. Next to or below it, a width-bounded column stacks an optional rating, an
 * optional delivery count, a status progress panel and a button. The button only writes 1 into the
 * shared selectedTab state, so whoever owns that state decides what tab 1 shows.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderDeliveryInfo
import app.orders.ui2.ShowDetailsHeader
import app.ui.components2.Buttons
import ro.ixnenia.bringo.ma.R

@Composable
fun FlowRowScope.OrderDetailsContent(
    details: OrderDeliveryInfo,
    selectedTab: MutableState<Int>,
    orderStatus: Int
) {
    val items = details.items
    val count = details.totalCount
    val spacing = details.spacing

    Column(verticalArrangement = Arrangement.c, horizontalAlignment = Alignment.n) {
        // With no items, firstOrNull yields null, so the header receives a null image URL.
        ShowDetailsHeader(
            imageUrl = items.firstOrNull()?.getImageUrl(""),
            deliveryName = details.name
        )
    }

    // The spacer is 20dp wide and 8dp tall, so it separates the header from the column whether the
    // flow row places them side by side or wraps them.
    Spacer(modifier = Modifier.width(20.dp).height(8.dp))

    // Width is clamped between 200dp and 350dp, which bounds how the flow row places or wraps this
    // column.
    Column(
        modifier = Modifier.widthIn(200.dp, 350.dp),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n
    ) {
        Row(horizontalArrangement = Arrangement.a, verticalAlignment = Alignment.k) {
            // The rating is drawn only for a positive spacing value; zero or a negative value
            // hides it.
            if (spacing > 0f) {
                OrderRating(spacing)
            }
            // The 4dp gap appears only when both parts are shown; for example, spacing 3.0 with
            // count 0 gives the rating alone with no trailing gap.
            if (spacing > 0f && count > 0) {
                Spacer(modifier = Modifier.width(4.dp))
            }
            if (count > 0) {
                // Builds the count, a space and the plural form chosen for that count, all in
                // parentheses; a count of 0 hides the text entirely.
                Text(
                    text = "($count ${pluralStringResource(R.plurals.orders_label_deliveries, count)})",
                    color = MaterialTheme.colorScheme.o.copy(alpha = 0.5f),
                    fontWeight = FontWeight.f,
                    style = MaterialTheme.typography.i
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The padding sits outside the surface's own shape and color, so the tinted panel is inset
        // 20dp from each side of the column.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.o.copy(alpha = 0.05f)
        ) {
            OrderStatusProgress(orderStatus)
        }

        Spacer(modifier = Modifier.height(16.dp))

        Buttons.Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),

            text = stringResource(R.string.orders_label_track_order),

            onClick = { selectedTab.value = 1 }
        )
    }
}
