/*
 * Builds the loyalty cards list: an add button, one row per saved card, and a confirmation dialog
 * before a delete. LoyaltyCardsContent owns the two states the rows share: whether the dialog is
 * visible and which card id it is for. A row's delete button writes both through ResetStateAction,
 * and the dialog is drawn only while both point at a card still in the list. Row taps and the
 * confirmed delete become UiEvents for the LoyaltyViewModel obtained from Hilt, and TitleBar is
 * the toolbar the loyalty screens share.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loyalty.LoyaltyCard
import app.loyalty.LoyaltyViewModel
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
 * The user's cards, one row each (LoyaltyListItems); a row opens the card's edit screen, its delete
 * button asks first (ConfirmDeleteDialog). Both go to the list's LoyaltyViewModel.
 */
@Composable
fun LoyaltyCardsContent(cards: List<UserLoyaltyCardBo>?, onCardSelected: (LoyaltyCard) -> Unit) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so every
    // recomposition talks to the same view model.
    val viewModel: LoyaltyViewModel = hiltViewModel()
    // The lambda is remembered per view model, so recompositions hand the rows the same instance
    // instead of a new one.
    val onAction = remember(viewModel) { { event: UiEvent -> viewModel.submitAction(event) } }
    val dialogVisible = remember { mutableStateOf(false) }
    val selectedId = remember { mutableStateOf<Int?>(null) }
    val list = cards.orEmpty()
    LazyColumn {
        // A null card list is shown as empty. Rows are keyed by card id, so a row keeps its place
        // and state when cards are added or removed; ids must be unique, because LazyColumn
        // rejects duplicate keys.
        items(list.size, key = { list[it].id }) { LoyaltyListItems(list, onAction, dialogVisible, selectedId)(this, it) }
    }
    // The chosen id is looked up again in the current list. If that card is gone, for example
    // after its delete, selected is null and no dialog appears, even while dialogVisible is still
    // true.
    val selected = list.firstOrNull { it.id == selectedId.value }
    if (dialogVisible.value && selected != null) ConfirmDeleteDialog(dialogVisible, selected, onAction)
}

/** A card's row: the card (a tap edits it, ResultAction), then its delete button (ResetStateAction). */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoyaltyCardItem(dialogVisible: MutableState<Boolean>, selectedId: MutableState<Int?>, card: UserLoyaltyCardBo, onAction: (UiEvent) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { LoyaltyCardItem(card, ResultAction(onAction, card) as () -> Unit) }
        TextButton(onClick = ResetStateAction(dialogVisible, selectedId, card) as () -> Unit, modifier = Modifier.padding(end = 8.dp)) {
            Text(stringResource(R.string.loyalty_action_delete_card_confirm))
        }
    }
    HorizontalDivider()
}

/**
 * This overload is the card itself: the whole padded row is clickable and shows the card type's
 * name above the barcode.
 */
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

/** Asks before deleting [model]: the confirm button sends CardAction.DeleteCard, both buttons close it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConfirmDeleteDialog(flagState: MutableState<Boolean>, model: UserLoyaltyCardBo, onEvent: (UiEvent) -> Unit) {
    // Dismissing the dialog only clears the flag; selectedId keeps its last value until another
    // row sets it.
    AlertDialog(
        onDismissRequest = { flagState.value = false },
        confirmButton = ActionButton(flagState, onEvent, model) as @Composable () -> Unit,
        dismissButton = DialogDismissComposable(flagState) as @Composable () -> Unit,
        text = CardComposables.cardEditorFooter as @Composable () -> Unit,
    )
}

/**
 * The loyalty screens' top bar: the title and, with [showMenuButton], the navigation button, which
 * sends [UiEvent.Back].
 */
@Composable
fun TitleBar(title: String, showMenuButton: Boolean, navigationAction: (UiEvent) -> Unit) {
    // When showMenuButton is false, onBack is null, so no back handler reaches BoToolbar.
    BoToolbar(
        title = { Text(title) },
        onBack = if (showMenuButton) {
            { navigationAction(UiEvent.Back) }
        } else {
            null
        }
    )
}
