/*
 * Supplies composable content for a RowScope receiver that renders only the localized cancel label
 * as a Text, so it can be passed where row content is expected.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

class CancelTextButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.account_on_back_action_cancel)
        )
    }
}
