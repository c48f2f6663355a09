/*
 * Builds the add/edit loyalty card screen. The route obtains a Hilt view model and forwards every
 * UiEvent to its submitAction. The screen collects the view model's state and derives remembered
 * states from the current card, then hands them to LoyaltyCardScreen inside a scrollable box. A
 * card present in the state switches the header title from add to edit. Barcode scan results are
 * written into the same number state that the form shows.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import app.ui.lazylist.UiEvent
import app.loyalty.AddEditLoyaltyCardViewModel
import compose.navigation.NavDestination
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.ui.components.BoToolbar
import app.ui.components.ScrollableBox
import com.journeyapps.barcodescanner.ScanIntentResult
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun AddEditLoyaltyCardScreen(viewModel: AddEditLoyaltyCardViewModel,
                             callback: (UiEvent) -> Unit) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        val stateFlow = viewModel.state
        val scanner = viewModel.barcodeInteractor
        val uiState = stateFlow.collectAsState()
        // Keyed on the whole card object, so a new card in the state replaces this value; the
        // header treats any non-null value as edit mode.
        val originalCardState = remember(uiState.value.userLoyaltyCardBo) { mutableStateOf(uiState.value.userLoyaltyCardBo) }
        val card = uiState.value.userLoyaltyCardBo
        // A change to the card's barcode creates a new state and drops whatever was typed before;
        // a missing card or barcode starts it as the empty string.
        val numberState = remember(card?.barcode) { mutableStateOf(card?.barcode ?: "") }
        // Saved through rememberSaveable and, having no key, it is not reset when a different card
        // arrives.
        val scanState = rememberSaveable { mutableStateOf("") }
        // Holds the card's loyaltyCard field and is re-created on the same key as the card state
        // above.
        val nameState = remember(uiState.value.userLoyaltyCardBo) { mutableStateOf(uiState.value.userLoyaltyCardBo?.loyaltyCard) }
        // Created once from scanner.createScanOptions(). Card changes never reset it.
        val errorState = remember { mutableStateOf(scanner.createScanOptions()) }
        // Called on every recomposition, unlike the remembered values around it.
        val scanContract = scanner.createScanner()
        // A result with null contents leaves the number untouched, while non-null contents
        // overwrite any typed text. Because the key is numberState, a re-seeded number state gets
        // a fresh handler that writes into the new state.
        val scanResultHandler = remember(numberState) { { result: ScanIntentResult -> result.contents?.let { numberState.value = it }; Unit } }
        val scanResultLauncher = rememberLauncherForActivityResult(scanContract, scanResultHandler)
        // The header reads only whether the original card is present. The loading flag is taken
        // from the current state on each recomposition.
        ScrollableBox({ AddEditLoyaltyCardHeader(originalCardState.value != null, callback) },
            uiState.value.loading) {
            Box(Modifier.fillMaxSize()) {
                LoyaltyCardScreen(nameState, originalCardState, keyboardController, numberState, callback, scanState, viewModel, context,
                    scanResultLauncher, uiState, errorState)
            }
        }
}

@Composable
fun AddEditLoyaltyCardRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: AddEditLoyaltyCardViewModel = hiltViewModel()
    // Remembered per view model, so the screen receives the same callback instance until the view
    // model changes.
    val eventHandler = remember(viewModel) { { event: UiEvent -> viewModel.submitAction(event) } }
    AddEditLoyaltyCardScreen(viewModel, eventHandler)
}


@Composable
fun AddEditLoyaltyCardHeader(isEditing: Boolean,
                             callback: (UiEvent) -> Unit) {
    Column {
        // onBack is rebuilt only when the callback changes.
        val onBack = remember(callback) { { callback(UiEvent.Back) } }
        // isEditing picks the edit title string when true and the add title string otherwise.
        BoToolbar(title = { Text(stringResource(if (isEditing) R.string.loyalty_edit_card else R.string.loyalty_add_card)) }, onBack = onBack)
        // Divider below the top bar
        Spacer((Modifier.fillMaxWidth(1.0f).height(1.dp)).background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f), RectangleShape))
    }
}
