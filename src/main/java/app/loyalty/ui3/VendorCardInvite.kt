/*
 * Asks the user, through a dialog, to join a loyalty card for a vendor code they have no card for.
 * VendorCardInvite reads the card state from the Hilt view model and, once the cards are loaded,
 * checks each code against the user's cards and recent asks. It stores the chosen code in saveable
 * state. InviteCodeField shows the dialog while that state holds a code, and clears it when the
 * dialog is dismissed.
 */
package app.loyalty.ui3

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.LoyaltyVendorBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.LoyaltyViewModel
import app.loyalty.LoyaltyViewState

/**
 * The dialog exists only while askedVendor is non-null; both dismiss paths set it to null, which
 * removes the dialog on the next recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteCodeField(askedVendor: MutableState<String?>, onEvent: (UiEvent) -> Unit) {
    val vendorCode = askedVendor.value
    if (vendorCode != null) {
        BasicAlertDialog(
            onDismissRequest = { askedVendor.value = null },
        ) {
            VendorCardInviteDialog(
                vendorCode = vendorCode,
                onEvent = onEvent,
                onDismiss = { askedVendor.value = null },
            )
        }
    }
}

@Composable
fun VendorCardInvite(vendorCodes: List<String>) {
    val viewModel = hiltViewModel<LoyaltyViewModel>()
    val cardsState: State<LoyaltyViewState> = viewModel.cardsState.collectAsState()
    // Saveable, so a pending ask can outlive a configuration change instead of being lost.
    val askedVendors = rememberSaveable { mutableStateOf<String?>(null) }
    // Re-runs whenever the card list or the requested codes change; nothing happens while cards is
    // still null.
    LaunchedEffect(cardsState.value.cards, vendorCodes) {
        if (cardsState.value.cards != null) {
            // Ask for every vendor the user has no card for, unless its next ask time is still ahead
            for (code in vendorCodes) {
                // A card counts for the code if any of its vendors carries that code.
                val vendorCard: UserLoyaltyCardBo? = cardsState
                    .value
                    .cards
                    ?.find { cardBo: UserLoyaltyCardBo ->
                        cardBo.loyaltyCard.vendors.any { vendor: LoyaltyVendorBo -> vendor.code == code }
                    }

                if (vendorCard == null) {
                    // Only an ask whose nextAskTime is still in the future holds the dialog back;
                    // an expired record or a null vendorsAsked list lets it show.
                    val askedVendor: AskedVendorBo? = cardsState
                        .value
                        .vendorsAsked
                        ?.find { vendorBo: AskedVendorBo ->
                            vendorBo.code == code && vendorBo.nextAskTime > System.currentTimeMillis()
                        }

                    // Each qualifying code overwrites the last one, so with ["a", "b"] both
                    // qualifying, "b" is shown.
                    if (askedVendor == null) askedVendors.value = code
                }
            }
        }
    }
    // Events from the dialog go straight to the view model's submitAction.
    InviteCodeField(askedVendors, viewModel::submitAction)
}
