/*
 * Supplies the download cancel label as a RowScope lambda, ready to pass into a button's content
 * slot.
 */
package account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

internal fun DownloadCancelButton(): @Composable (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.account_download_user_data_action_cancel))
}
