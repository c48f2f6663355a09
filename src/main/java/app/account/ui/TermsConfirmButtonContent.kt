/*
 * Button row content with the localized terms confirmation label, used on the terms dialog's
 * confirm button.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Termenii confirmați button conţinut.
 */
@Composable
fun RowScope.termsConfirmButtonContent() {
    Text(stringResource(R.string.account_tos_action_confirm))
}
