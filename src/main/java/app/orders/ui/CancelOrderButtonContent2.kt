/*
 * Shows the string resource orders_on_cancel_order_action_cancel as a single Text inside a
 * RowScope, such as a button's content row.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
internal fun RowScope.CancelOrderButtonContent2() {
    Text(text = stringResource(R.string.orders_on_cancel_order_action_cancel))
}
