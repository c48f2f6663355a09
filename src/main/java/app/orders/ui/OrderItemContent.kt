/*
 * Lays out one order as a vertically centred row. It shows a 44 dp wide order image, a 12 dp gap,
 * the order name taking the rest of the width, an optional caret, and a 4 dp end gap. The image
 * URL is built from the order's image with the "cache/sylius_medium/" path.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.support.dm_2
import app.orders.mapping.Order
import o3.e0_2
import app.orders.ui2.OrderSurface
import ro.ixnenia.bringo.ma.R

@Composable
fun OrderItemContent(order: Order, showCaret: Boolean) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An order without an image passes a null url to OrderSurface.
        OrderSurface(
            modifier = Modifier.width(44.dp),
            url = order.image?.buildUrl("cache/sylius_medium/"),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives the name all the width left by the image, the spacers and the caret,
        // which pushes the caret to the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = order.name,
                fontWeight = e0_2.g,
                style = dm_2.a.current.j,
            )
        }
        if (showCaret) {
            Spacer(modifier = Modifier.width(12.dp))
            // A null contentDescription marks the caret as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(id = R.drawable.orders_ic_caret_right_24),
                contentDescription = null,
                modifier = Modifier
                    .height(16.dp)
                    .align(Alignment.CenterVertically),
            )
        }
        // This end gap is added whether or not the caret is shown.
        Spacer(modifier = Modifier.width(4.dp))
    }
}
