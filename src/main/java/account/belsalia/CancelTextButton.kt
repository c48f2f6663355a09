/*
 * Shows the cancel label as plain Text; the RowScope receiver limits callers to Row-scoped content
 * such as a button's.
 */
package account.belsalia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun RowScope.CancelTextButton() {
    Text(
        text = stringResource(R.string.account_on_back_action_cancel),
    )
}
