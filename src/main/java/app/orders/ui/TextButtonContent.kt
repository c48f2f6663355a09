/*
 * Returns content for a button row: kind 0 shows the confirm-reorder label, and any other kind
 * shows the cancel label, both read from string resources.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

fun textButtonContent(
    kind: Int,
): @Composable RowScope.() -> Unit = {
    when (kind) {
        0 -> Text(
            text = stringResource(R.string.orders_action_confirm_reorder),
        )

        else -> Text(
            text = stringResource(R.string.account_on_back_action_cancel),
        )
    }
}
