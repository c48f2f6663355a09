package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.LoyaltyCard
import app.loyalty.bo.UserLoyaltyCardBo
import app.ui.components.BoToolbar
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Opens the add-card screen: the selection carries card id -1.
 */
@Composable
fun AddLoyaltyCardButton(onCardSelected: (LoyaltyCard) -> Unit) {
    TextButton(
        onClick = { onCardSelected(LoyaltyCard(-1, "")) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(stringResource(R.string.loyalty_add_card))
    }
}

/**
 * The user's cards, one row each (card name and barcode); a tap selects the card for editing.
 */
@Composable
fun LoyaltyCardsContent(cards: List<UserLoyaltyCardBo>?, onCardSelected: (LoyaltyCard) -> Unit) {
    LazyColumn {
        items(cards.orEmpty(), key = { it.id }) { card ->
            LoyaltyCardItem(card) {
                onCardSelected(LoyaltyCard(card.id, card.loyaltyCard.vendors.firstOrNull()?.code.orEmpty()))
            }
            HorizontalDivider()
        }
    }
}

@Composable
fun LoyaltyCardItem(card: UserLoyaltyCardBo, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(card.loyaltyCard.name, style = MaterialTheme.typography.titleMedium)
            Text(card.barcode, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The loyalty screens' top bar: the title and, with [showMenuButton], the navigation button, which
 * sends [UiEvent.Back].
 */
@Composable
fun TitleBar(title: String, showMenuButton: Boolean, navigationAction: (UiEvent) -> Unit) {
    BoToolbar(
        title = { Text(title) },
        onBack = if (showMenuButton) {
            { navigationAction(UiEvent.Back) }
        } else {
            null
        }
    )
}
