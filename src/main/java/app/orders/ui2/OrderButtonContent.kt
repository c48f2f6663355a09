/*
 * Maps an integer kind to the body of a button row: kind 0 shows the continue-order text resource,
 * and every other value gives empty content.
 */
package app.orders.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

class OrderButtonContent(private val kind: Int) {
    val content: @Composable RowScope.() -> Unit = when (kind) {
        0 -> {
            { Text(text = stringResource(R.string.orders_on_cancel_order_action_continue)) }
        }
        else -> {
            {}
        }
    }
}
