/*
 * Shows a 112dp-wide call button in a top-bar row only when the order is non-null, reports itself
 * callable and showCallButton is true; otherwise nothing is drawn. The order's click-and-collect
 * and shopper flags and its code are passed to CallContactButton, which is always enabled here.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.ma.R

@Composable
fun RowScope.TopBarContent(
    store: OrderBo?,
    showCallButton: Boolean,
    onCallClick: (Boolean) -> Unit
) {
    if (store != null && store.isCallable() && showCallButton) {
        Box(modifier = Modifier.width(112.dp), contentAlignment = Alignment.TopStart) {
            val isClickAndCollect = store.isClickAndCollect()
            val hasShopper = store.hasShopper()
            // The accessibility description names the store when the order is available for pickup
            // and the shopper in every other case.
            val contentDescription = if (store.isAvailableForPickup()) {
                stringResource(R.string.orders_action_call_store)
            } else {
                stringResource(R.string.orders_action_call_shopper)
            }
            CallContactButton(
                isClickAndCollect = isClickAndCollect,
                hasShopper = hasShopper,
                contentDescription = contentDescription,
                code = store.getCode(),
                isEnabled = true,
                onCallClick = onCallClick
            )
        }
    }
}
