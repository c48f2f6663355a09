/*
 * Button row content showing the platform's localized OK label; the account-created dialog uses it
 * for its only button.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Oké button conţinut.
 */
@Composable
fun RowScope.okButtonContent () {
    Text(stringResource(android.R.string.ok))
}
