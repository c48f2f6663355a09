/*
 * Shows the same platform OK label as okButtonContent; the contact dialog uses this one for its
 * confirm button.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Oké butonLabel conţinut.
 */
@Composable
fun RowScope.okButtonLabelContent () {
    Text(stringResource(android.R.string.ok))
}
