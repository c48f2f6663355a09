/*
 * Shows a status heading row: an icon picked from the title, an 8 dp gap, then text whose color
 * also depends on the title, with a count suffix when the flag is set.
 */
package app.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.ui2.OrderItemComponents
import ro.ixnenia.bringo.ma.R
import strings.StringConcat

internal val ProductStatusLabel: @Composable (String, Boolean, Int) -> Unit = { title, isFound, quantity ->
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(OrderItemComponents.statusIconRes(title)),
            contentDescription = null,
            modifier = Modifier.height(24.dp).align(Alignment.CenterVertically),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // "new" and "unfound" get their own labels, "replaced" and "found_partial" share one
        // label, and any other title is shown capitalized.
        val text = when {
            title == "new" -> stringResource(R.string.orders_label_new_products)
            title == "unfound" -> stringResource(R.string.orders_label_not_found_products)
            title == "replaced" || title == "found_partial" -> stringResource(R.string.orders_label_replaced_products)
            else -> title.capitalizeWithDefaultLocale()
        }
        Text(
            text = text + if (isFound) StringConcat.concat(quantity, " · ") else "",
            modifier = Modifier.align(Alignment.CenterVertically),
            color = OrderItemComponents.statusColor(title),
            fontWeight = o3.e0_2.g,
            style = (h1.dm_2.a.current as h1.bm_2).j
        )
    }
}
