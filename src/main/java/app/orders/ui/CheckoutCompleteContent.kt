/*
 * Draws the order-placed confirmation in a surface with the theme's large shape and reports taps
 * only through callback. The composable holds no state and does no navigation itself; whoever
 * handles CheckoutCompleteUiEvent decides what opening the order details means.
 */
package app.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Body of the order-placed dialog: a close button, the checkmark, the title and "view order".
 * Closing and "view order" both open the order's details.
 */
@Composable
fun CheckoutCompleteContent(callback: (UiEvent) -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        // Children are centred horizontally, so the checkmark, title and button line up in the
        // middle.
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The row fills the width and arranges its content at the end, which pushes the close
            // button to the right edge.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { callback(CheckoutCompleteUiEvent.OpenOrderDetails) }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            Image(painterResource(R.drawable.orders_ic_checkmark), contentDescription = null)
            Text(
                stringResource(R.string.orders_checkout_complete_title),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.W600,
            )
            // Keeps a fixed 24dp gap between the title and the full-width button.
            Spacer(Modifier.height(24.dp))
            // fillMaxWidth makes the button span the column's padded width.
            Button(onClick = { callback(CheckoutCompleteUiEvent.OpenOrderDetails) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.orders_view_order))
            }
        }
    }
}
