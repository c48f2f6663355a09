/*
 * Renders the localized password-recovery assistance label as button row content; the RowScope
 * receiver keeps it to row slots such as a button's content.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Asistenţă button conţinut.
 */
@Composable
fun RowScope.assistanceButtonContent () {
    Text(stringResource(R.string.account_password_recovery_error_assistance))
}
