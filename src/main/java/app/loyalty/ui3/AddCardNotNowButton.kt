package app.loyalty.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ro.ixnenia.bringo.ma.R

/**
 * Label of the button that postpones adding a loyalty card
 */
@Composable
fun AddCardNotNowButton() {
  // The label comes from resources, so it follows the device locale.
  Text(text = stringResource(R.string.loyalty_vendor_add_card_action_not_now))
}
