package account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Title of the account deletion confirm dialog.
 */
@Composable
internal fun ConfirmDeletionTitle() {
    Text(text = stringResource(R.string.account_delete_user_account_message))
}
