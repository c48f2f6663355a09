/*
 * Supplies the label for a text button's row content and takes both strings from resources. Only
 * the delete label sets labelLarge explicitly; the change-address label uses the text style that
 * the surrounding button provides.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Text button label: [idx] 0 is "change address", anything else the delete label.
 */
@Composable
fun RowScope.TextButtonContent(idx: Int) {
    when (idx) {
        0 -> Text(stringResource(R.string.addresses_dialog_action_change_address))
        else -> Text(
            stringResource(R.string.orders_cart_delete),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
