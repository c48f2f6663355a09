/*
 * Shows a one-row notice that a shared cart has changed, with an info icon, explanatory text and a
 * reload button. The button runs a ReloadEvreVelClick built from the onReload callback and the
 * view state. That handler is remembered and rebuilt only when either of those changes.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import app.ui.components2.PrimaryButton
import app.orders.data.CartViewState

@Composable
fun EvreVelReloadContent(onReload: (CartAction) -> Unit, viewModel: CartViewState) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, because the adjacent text carries the message.
        Icon(Icons.Outlined.Info, contentDescription = null)
        Spacer(Modifier.width(20.dp))
        // Text and button both take weight 1f, so after the icon and two 20dp spacers the
        // remaining width is split evenly between them.
        Text(
            text = stringResource(R.string.orders_shared_cart_changes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(20.dp))
        PrimaryButton(
            text = stringResource(R.string.orders_shared_cart_reload),
            onClick = remember(onReload, viewModel) { ReloadEvreVelClick(onReload, viewModel) },
            modifier = Modifier.weight(1f)
        )
    }
}
