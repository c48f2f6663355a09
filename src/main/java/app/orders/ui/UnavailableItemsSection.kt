/*
 * Shows a header row above the unavailable cart items with their count and a refresh button that
 * hands a fixed label back to the caller. The list is used only for its size.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ro.ixnenia.bringo.ma.R

/**
 * Row shown above the unavailable cart items: the number of such items and a button that
 * passes [retryLabel] to [onRetry].
 */
@Composable
fun _cart(
    items: List<*>,
    onRetry: (String) -> Unit,
    retryLabel: String
) {
    // The padding is set before fillMaxWidth, so the row spans the available width with its
    // content inset 20dp on each side and 12dp from the top.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // items.size fills the resource's format argument, and the elements are never read, so a
        // list of any type works. weight(1f) pushes the button to the end.
        Text(
            text = stringResource(R.string.orders_cart_unavailable_items_num, items.size),
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            fontWeight = androidx.compose.ui.text.font.FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
        )

        // Each click passes the retryLabel from the latest composition, and the row itself
        // performs no retry.
        IconButton(
            onClick = { onRetry(retryLabel) }
        ) {
            // A null contentDescription leaves this button without a spoken label.
            Icon(Icons.Default.Refresh, contentDescription = null)
        }
    }
}
