/*
 * Renders the active-orders title bar in a lazy list item, using the count read from the IntState
 * and a localized label.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun LazyItemScope.ActiveOrdersHeader(index: Int, ordersState: IntState) {
    OrderTitleBar(
        activeCount = ordersState.intValue,
        title = stringResource(R.string.orders_label_active_orders)
    )
}
