/*
 * Renders the shared-cart invite row inside a lazy list item. It shows nothing unless the cart
 * state has evreVelEnabled set. When shown, it lays out an invite button and a help icon, adds a
 * caption when there are no existing carts, and ends with spacing and a thick divider.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.CartViewState
import app.ui.components2.OutlinedButton
import app.ui.components2.captionText
import ro.ixnenia.bringo.ma.R

internal class EvreVelInviteItem(
    private val cartState: CartViewState,
    private val onClick: () -> Unit,
    private val dlMgr: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Everything below, including the spacing and divider, depends on this flag.
        if (cartState.evreVelEnabled) {
            val cart = cartState.cart
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
            ) {
                // Takes the row width left beside the fixed 56dp help box. It is enabled only when
                // existing carts are present and the cart id is positive; a null cart counts as id
                // 0, so 0 > 0 fails and the button is disabled.
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    enabled = cartState.existingCarts.isNotEmpty() && (cart?.id ?: 0L) > 0L,
                    label = stringResource(R.string.orders_shared_cart_invite_label),
                    iconRes = R.drawable.orders_ic_users_24,
                    onClick = onClick,
                )
                // dlMgr runs on a tap anywhere in this 56dp square, not only on the icon.
                Box(
                    modifier = Modifier
                        .clickable(onClick = dlMgr)
                        .size(56.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.orders_ic_help_outline_24),
                        contentDescription = null,
                    )
                }
            }
            // Without existing carts the invite is disabled, so explain why
            if (cartState.existingCarts.isEmpty()) {
                captionText(
                    text = stringResource(R.string.orders_shared_cart_invite_disabled_msg),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                // Together with the spacer below, this gives 24dp before the divider when the
                // caption shows, and 12dp otherwise.
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.height(12.dp))
            // An 8dp divider that separates this block from the next list item.
            HorizontalDivider(thickness = 8.dp)
        }
    }
}
