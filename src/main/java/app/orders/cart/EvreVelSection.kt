/*
 * Renders a shared-cart invitation: a round coloured badge, an invite line naming the owner, a
 * divider, and reject and accept buttons. The index only picks the badge colour. Both buttons hand
 * the same cart back to the caller, reject through rejectActions and accept through acceptActions.
 */
package app.orders.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.mapping.EvreVelBo
import app.orders.ui.DispatchFunction
import app.orders.ui.EmitObjectEvent
import app.orders.ui.OrderColors
import ro.ixnenia.bringo.ma.R
import app.ui.components2.Buttons

@Composable
internal fun EvreVelSection(
    index: Int,
    cart: EvreVelBo,
    rejectActions: DispatchFunction,
    acceptActions: EmitObjectEvent,
) {
    Column(modifier = Modifier.padding(10.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // each cart gets a palette color, cycling by its position
            val colors = OrderColors.secondaryPalette
            // mod, unlike %, never returns a negative result, so even a negative index picks a
            // valid colour. With four colours, index 5 gives colour 1 and index -1 gives colour 3.
            Surface(
                shape = CircleShape,
                color = colors[index.mod(colors.size)],
            ) {
                EvreVelOwnerBadge(cart = cart)
            }

            Spacer(modifier = Modifier.size(12.dp))

            // If owner is null, or its name is null, the name falls back to an empty string. The
            // invite text is then still formatted, just without a name.
            val owner = cart.owner?.name ?: ""
            Text(
                text = stringResource(R.string.orders_shared_cart_invite, owner),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        HorizontalDivider()

        Spacer(modifier = Modifier.height(10.dp))

        Row {
            // Weights 1 and 2 split the width left after the 12dp spacer, so reject gets one third
            // and accept gets two thirds.
            Buttons.Button(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.orders_shared_cart_action_reject),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    disabledContainerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
                ),
                onClick = { rejectActions(cart) },
            )

            Spacer(modifier = Modifier.size(12.dp))

            // Accept uses the secondary colour when enabled but a faded primary colour when
            // disabled.
            Buttons.Button(
                modifier = Modifier.weight(2f),
                text = stringResource(R.string.orders_shared_cart_action_accept),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                ),
                onClick = { acceptActions(cart) },
            )
        }
    }
}
