/*
 * Provides the title text used for invite headings and a decline confirmation dialog driven by a
 * nullable invite id that the caller holds.
 */
package app.orders.cart

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.showConfirmDialog
import app.ui.lazylist.UiEvent
import app.orders.ui.CartAction
import ro.ixnenia.bringo.ma.R

@Composable
fun showTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        fontSize = 15.sp,
        fontWeight = FontWeight.W600,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun showDeclineDialog(
    rejectInviteId: MutableState<Long?>,
    callbacks: (UiEvent) -> Unit
) {
    // The dialog is shown only while the id is non-null; setting it opens the dialog and clearing
    // it closes it on the next recomposition.
    val currentId = rejectInviteId.value
    if (currentId != null) {
        // Confirm sends a reject action for the captured id before clearing the state, while
        // dismiss only clears it, so no action is sent.
        showConfirmDialog(
            messageText = stringResource(R.string.orders_shared_cart_are_you_sure_to_decline_shared_cart_invite),
            confirmText = stringResource(R.string.orders_on_cancel_order_action_continue),
            dismissText = stringResource(R.string.orders_on_cancel_order_action_cancel),
            onConfirm = {
                callbacks(CartAction.EvreVelReject(currentId))
                rejectInviteId.value = null
            },
            onDismiss = {
                rejectInviteId.value = null
            }
        )
    }
}
