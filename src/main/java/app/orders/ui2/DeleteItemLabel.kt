/*
 * Shows the localized delete-item label as one Compose text.
 */
package app.orders.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun DeleteItemLabel() {
    Text(text = stringResource(R.string.orders_delete_item))
}
