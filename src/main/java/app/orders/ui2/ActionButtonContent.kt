/*
 * Renders an action button label in a RowScope, choosing between two string resources by the
 * integer kind.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

class ActionButtonContent(private val kind: Int) {
    @Composable
    operator fun RowScope.invoke() {
        // Only kind 0 gives the cancel-order label; any other value, negative included, gives the
        // continue label.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.orders_on_cancel_order_action_cancel)
            )
            else -> Text(
                text = stringResource(R.string.payments_leave_screen_alert_action_continue)
            )
        }
    }
}
