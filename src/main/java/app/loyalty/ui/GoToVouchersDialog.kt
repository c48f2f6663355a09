/*
 * Adds a small gap and a button that leads to the user's vouchers.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components2.TextButton
import ro.ixnenia.bringo.ma.R

@Composable
fun GoToVouchersDialog(onDismiss: (Boolean) -> Unit) {
  Spacer(modifier = Modifier.height(8.dp))
  // Tapping the button always calls onDismiss(true); this composable never passes false.
  TextButton(label = stringResource(R.string.loyalty_go_to_my_vouchers),
      onClick = { onDismiss(true) })
}
