/*
 * Button row content with the same assistance string as assistanceButtonContent; the contact
 * dialog puts it on the button that calls onContact.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Recuperare asistenţă button conţinut.
 */
@Composable
fun RowScope.recoveryAssistanceButtonContent () {
    Text(stringResource(R.string.account_password_recovery_error_assistance))
}
