package app.loyalty.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

/**
 * Label of the button that edits a loyalty card
 */
@Composable
fun EditCardButton() {
  // Uses labelLarge from the auth typography instead of the default Text style.
  Text(
    text = stringResource(R.string.loyalty_edit_card_short),
    style = MaterialTheme.typography.labelLarge
  )
}
