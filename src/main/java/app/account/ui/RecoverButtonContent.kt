/*
 * Button row content with the localized recover label; the recovery dialog puts it on the confirm
 * button, which calls onRecover.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Recuperare button conţinut.
 */
@Composable
fun RowScope.recoverButtonContent() {
    Text(stringResource(R.string.account_password_recovery_error_recover))
}
