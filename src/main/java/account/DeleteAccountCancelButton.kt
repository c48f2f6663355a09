/*
 * Supplies the delete-account cancel label as a RowScope lambda, ready to pass into a button's
 * content slot.
 */
package account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

internal fun DeleteAccountCancelButton(): @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.account_delete_user_account_action_cancel))
}
