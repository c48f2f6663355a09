/*
 * Draws the invite owner's initials as white semibold text centered in a 40 dp square.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.mapping.EvreVelInviteBo

@Composable
fun CartHeaderLambda(invite: EvreVelInviteBo) {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // Dots are stripped before display
        val ownerName = invite.owner?.initials?.replace(".", "") ?: ""
        // A null owner or null initials gives an empty string, so the box keeps its 40 dp size but
        // shows no text; for example initials "A.B." render as "AB".
        Text(
            text = ownerName,
            color = Color.White,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
