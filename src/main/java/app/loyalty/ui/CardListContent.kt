/*
 * Shows either the user's loyalty cards or an empty-list message, and places the add-card button
 * in both cases.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.loyalty.LoyaltyCard
import app.loyalty.LoyaltyViewState
import ro.ixnenia.bringo.ma.R

@Composable
fun CardListContent(
  cardsUiState: LoyaltyViewState,
  onCardSelected: (LoyaltyCard) -> Unit
) {
  // isNullOrEmpty treats a null list and an empty list the same, so both reach the empty-state
  // branch.
  val canDisplayItems = !cardsUiState.cards.isNullOrEmpty()
  if (canDisplayItems) {
    Column {
      // The button and the list share the same onCardSelected callback.
      AddLoyaltyCardButton(onCardSelected)
      LoyaltyCardsContent(cardsUiState.cards, onCardSelected)
    }
  } else {
    // A Box stacks its children, so the button stays at the top-start while the message is
    // centered over the full area.
    Box(Modifier.fillMaxSize()) {
      AddLoyaltyCardButton(onCardSelected)
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
          stringResource(R.string.loyalty_empty_card_list),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyLarge
        )
      }
    }
  }
}
