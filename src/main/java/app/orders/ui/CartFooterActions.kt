/*
 * Builds an order screen's footer as a vertical stack: at most one participant card, then an
 * optional review button and an optional contact button, each followed by a 12dp gap. Every click
 * handler is a callback object wrapped in remember, keyed on onAction and, for the buttons, on
 * cart as well. A new handler is therefore built only when those inputs change, and the same
 * instance survives recomposition otherwise. All actions leave through the single onAction
 * callback.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderParticipant
import app.analytics.params.StoreNameOrDismiss
import app.analytics.params.VendorNameOrDismiss
import app.ui.components2.Button
import app.ui.components2.PrimaryButton
import ro.ixnenia.bringo.ma.R

@Composable
fun CartFooterActions(cart: OrderBo, onAction: (CartAction) -> Unit) {
    Column(
        modifier = Modifier
    ) {
        // The shopper card wins when there is a shopper; hasShopper() means shopper is non-null, so
        // the !! below holds.
        if (cart.hasShopper()) {
            OrderParticipantCard(
                type = OrderParticipant.Type.SHOPPER,
                user = cart.shopper!!,
                modifier = Modifier.padding(top = 16.dp),
                initiallyCollapsed = false,
                avatarColor = MaterialTheme.colorScheme.onBackground,
                onNavigateToContactInfo = remember(onAction) { StoreNameOrDismiss(onAction, 1) }
            )
        } else if (cart.hasDispatcher()) {
            // Reached only when there is no shopper, so at most one card is shown; the dispatcher
            // card gets the dispatcher and its own contact-info callback.
            OrderParticipantCard(
                type = OrderParticipant.Type.DISPATCHER,
                participant = cart.dispatcher!!,
                modifier = Modifier.padding(top = 16.dp),
                initiallyCollapsed = false,
                avatarColor = MaterialTheme.colorScheme.onBackground,
                onNavigateToContactInfo = remember(onAction) { VendorNameOrDismiss(onAction, 1) }
            )
        }
        // This gap is emitted in every case, so the spacing above the buttons does not depend on
        // which card, if any, appeared.
        Spacer(Modifier.height(12.dp))
        // The review button checks isActiveOrder, while the contact button below checks isCancellable().
        // These are separate checks, so both buttons, one, or neither may show.
        if (!cart.isActiveOrder) {
            PrimaryButton(
                text = stringResource(R.string.orders_label_add_review),
                leadingIconRes = R.drawable.orders_ic_outline_star_24,
                onClick = remember(onAction, cart) { SectionRendererTwo(cart, onAction) },
                modifier = Modifier
                    .padding(horizontal = contentHorizontalPadding)
                    .height(46.dp)
            )
            Spacer(Modifier.height(12.dp))
        }
        if (cart.isCancellable()) {
            // Click-and-collect orders point the user at the store, all others at the shopper;
            // only the label differs, and the click handler is the same ContactSupportClick.
            val contactText = if (cart.isClickAndCollect()) stringResource(R.string.orders_action_contact_store) else stringResource(R.string.orders_action_contact_shopper)
            Button(
                label = contactText,
                iconRes = R.drawable.orders_ic_contact_support,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.onBackground,
                    contentColor = MaterialTheme.colorScheme.background
                ),
                onClick = remember(onAction, cart) { ContactSupportClick(cart, onAction) },
                modifier = Modifier
                    .padding(horizontal = contentHorizontalPadding)
                    .height(46.dp)
            )
            Spacer(Modifier.height(12.dp))
        }
    }
}
