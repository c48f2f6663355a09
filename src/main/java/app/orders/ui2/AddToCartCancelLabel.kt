/*
 * Shows the localized cancel label for adding to a cart as one Compose text.
 */
package app.orders.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun AddToCartCancelLabel() {
    Text(text = stringResource(R.string.orders_add_to_cart_cancel))
}
