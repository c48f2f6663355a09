/*
 * Draws the status header of an order. An active order gets a single large "active order" title.
 * Any other order gets its store name, or a closed-order fallback, plus its checkout date
 * formatted in the current app language's locale. The column is padded by 56dp on one side only,
 * and nothing is drawn inside it when the order is null.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.ma.R

@Composable
internal fun OrderStatusContent(isActiveOrder: Boolean, order: OrderBo?) {
    // Both paddings test the same condition, so exactly one side gets 56dp. The start side gets it
    // when isActiveOrder is true and the order is non-null and active. The end side gets it in
    // every other case, including a null order.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (isActiveOrder && order != null && order.isActive()) {
                    56.dp
                } else {
                    0.dp
                }, end = if (isActiveOrder && order != null && order.isActive()) {
                    0.dp
                } else {
                    56.dp
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (order != null) {
            if (!order.isActive()) {
                // The fallback title is used when either store or its name is null.
                val title = order.store?.name
                    ?: stringResource(R.string.orders_title_closed_order)

                Text(
                    title,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                    textAlign = TextAlign.Center
                )

                // The locale comes from LanguageStore at composition time, so the date follows the
                // app's selected language, not one passed in by the caller.
                val date = order.formatCheckoutDate(LanguageStore.languageStore.current.value.locale)

                Text(
                    date,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
                    style = androidx.compose.material3.MaterialTheme.typography.titleSmall
                )
            } else {
                // Active orders show only this title, with no store name or date.
                Text(
                    stringResource(R.string.orders_title_active_order),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
                    textAlign = TextAlign.Center,
                    style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
