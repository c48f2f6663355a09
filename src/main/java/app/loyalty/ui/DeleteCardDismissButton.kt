package app.loyalty.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

/**
 * Row content that only shows the localized dismiss label. The row scope goes unused.
 */
class DeleteCardDismissButton : @Composable() (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(text = stringResource(R.string.loyalty_action_delete_card_dismiss))
    }
}
