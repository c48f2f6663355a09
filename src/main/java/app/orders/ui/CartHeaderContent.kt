/*
 * Renders the cart header: a centered title when the viewer owns the cart, or, for a shared cart,
 * a bold label with a smaller creator line beneath it. It reads only isOwnedByCurrentUser and the
 * owner's name from the state.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.orders.data.CartViewState
import ro.ixnenia.bringo.ma.R

@Composable
internal fun CartHeaderContent(cartState: CartViewState) {
    // Both branches fill the width and reserve 56dp at the end, so the centered text sits 28dp
    // left of the full row's center.
    if (cartState.isOwnedByCurrentUser) {
        // Current user's cart
        Text(
            text = stringResource(R.string.orders_title_cart),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 56.dp),
            textAlign = TextAlign.Center
        )
    } else {
        // Shared cart - label plus the name of the user who created it
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 56.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.orders_shared_cart_label),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The safe calls give null if the cart, its owner or the name is missing, and then
            // only the label shows.
            val ownerName = cartState.cart?.owner?.name
            if (ownerName != null) {
                Text(
                    text = stringResource(R.string.orders_shared_cart_created_by, ownerName),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
