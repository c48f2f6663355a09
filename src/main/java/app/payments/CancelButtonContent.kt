/*
 * Shows the cancel label of the leave-payment-screen alert, taken from the app's string resources.
 */
package app.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

@Composable
fun CancelButtonContent() {
    Text(text = stringResource(id = R.string.payments_leave_screen_alert_action_cancel))
}
