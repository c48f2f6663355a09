/*
 * Draws a fixed 26 dp centred square with a white, bold, small label. The host sees the localized
 * "me" string, and everyone else sees the participant's initials.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.mapping.CartParticipantBo
import ro.ixnenia.bringo.ma.R

@Composable
fun EvreVelLabelContent(
    isHost: Boolean,
    participant: CartParticipantBo,
) {
    Box(
        modifier = Modifier.size(26.dp),
        contentAlignment = Alignment.Center
    ) {
        val nameTag = if (isHost) {
            stringResource(id = R.string.orders_shared_cart_me)
        } else {
            // Only dots are stripped, so initials stored as "A.B." show as "AB". Any other
            // characters stay.
            participant.customer.initials.replace(".", "")
        }
        Text(
            modifier = Modifier,
            text = nameTag,
            color = androidx.compose.ui.graphics.Color.White,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
        )
    }
}
