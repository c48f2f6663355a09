/*
 * Emits, inside a RowScope, one Text showing the localized delete-card confirmation string, with
 * no parameters or state.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun RowScope.DeleteCardButtonContent() {
    Text(
        text = stringResource(R.string.loyalty_action_delete_card_confirm),
    )
}
