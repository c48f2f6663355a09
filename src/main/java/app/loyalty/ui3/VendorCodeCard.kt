/*
 * Shows the user's loyalty card for one vendor code, with an add button beside it. The card is
 * looked up in the card list of the Hilt view model. A card matches when any of its vendors
 * carries the given code. When no card matches, or the cards have not loaded yet, nothing is
 * drawn. Clicking either the card or the button calls onVendorCardClick with that card.
 */
package app.loyalty.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Box
import app.loyalty.ui.LoyaltyCardItem
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.LoyaltyViewModel

@Composable
fun VendorCodeCard(vendorCode: String) {
    val viewModel = hiltViewModel<LoyaltyViewModel>()
    val cardsState = viewModel.cardsState.collectAsState()

    // The lookup is cached and redone only when the code or the card list instance changes.
    val card: UserLoyaltyCardBo? = remember(vendorCode, cardsState.value.cards) {
        cardsState
            .value
            .cards
            ?.find { cardBo: UserLoyaltyCardBo -> cardBo.loyaltyCard.vendors.any { it.code == vendorCode } }
    }

    if (card != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight with fill = false lets the card shrink to leave room for the button,
            // without stretching it. The 320dp cap keeps it narrow on wide screens, and
            // SpaceBetween pushes the button to the far end.
            Box(modifier = Modifier.weight(1f, fill = false).widthIn(max = 320.dp)) {
                LoyaltyCardItem(card = card, onClick = { viewModel.onVendorCardClick(card) })
            }
            Button(
                onClick = { viewModel.onVendorCardClick(card) },
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    // Faint tint of the primary colour laid over the background
                    containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.05f)
                        .compositeOver(MaterialTheme.colorScheme.background),
                    contentColor = MaterialTheme.colorScheme.primary,
                ),
            ) {
                // The null description means screen readers get no label for the icon.
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
}
