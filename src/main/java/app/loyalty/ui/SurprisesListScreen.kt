/*
 * Builds the benefits screen from a card wrapper, a list screen that owns its UI flags, and a
 * route that binds the list screen to a view model. SurprisesRoute collects the view model's state
 * and hands each event to a NavigationActionHandler2. SurprisesListScreen keeps its dialog,
 * picker, card and info-sheet flags in remembered state. It passes them down to the header
 * content, the data-loading effect and the list content. The three info sheets sit outside the
 * scrolling box, and each is shown while its flag is true.
 */
package app.loyalty.ui

import compose.navigation.NavDestination
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.bo.LoyaltyCardBo
import app.ui.lazylist.UiEvent
import app.ui.components.ScrollableBox
import app.util3.ActivityUtils
import analytics.ScreenTracker
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SurprisesSurface(
    state: Boolean,
    searchKey: String,
    currentLocation: Int,
    content: @Composable () -> Unit = {}
) {
    // RoundedCornerShape(15) is a percentage of the card's size, so the corner radius grows with
    // the card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(15),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        SurpriseCardContent(state, content, currentLocation, searchKey)
    }
}

@Composable
fun SurprisesListScreen(
    state: BenefitsViewState,
    onAction: (UiEvent) -> Unit
) {
    // Keyed on userLogged, so a login change resets the picker to closed. Otherwise
    // rememberSaveable keeps it across configuration changes.
    val showDatePicker = rememberSaveable(state.userLogged) { mutableStateOf(false) }
    val showGiftDialog = rememberSaveable { mutableStateOf(false) }
    // Also keyed on userLogged, so a benefit chosen before a login change does not stay selected.
    val selectedBenefit = rememberSaveable(state.userLogged) { mutableStateOf<LoyaltyCardBo?>(null) }
    // Recomputed only when birthdayPrograms changes. It is null when the list is null or has no
    // entry of type birthday_present.
    val birthdayProgram = remember(state.birthdayPrograms) {
        state.birthdayPrograms?.firstOrNull {
            it.type == "birthday_present"
        }
    }

    // The points card's and the info rows' states (SurprisesScreenContent).
    val cardState = remember { mutableStateOf(false) }
    // These use plain remember, so unlike the saveable flags above they reset on a configuration
    // change.
    val selectedCardIndex = remember { mutableIntStateOf(0) }
    val cardExpandedState = remember { mutableStateOf(false) }
    val cardRotation = remember { mutableFloatStateOf(0f) }
    val infoState = remember { mutableStateOf(false) }
    val pointsState = remember { mutableStateOf(false) }
    val spentState = remember { mutableStateOf(false) }

    ErrorSnackbar(state.error, onAction)

    ScrollableBox({ SurprisesTopBar(onAction) }, isLoading = state.loading) {
        Column {
            SurprisesScreenContent(state, onAction, cardState, selectedCardIndex, cardExpandedState, cardRotation, infoState, pointsState, spentState)
            // Called on every recomposition, but its LaunchedEffect reruns only when dataRequested
            // changes.
            state.CollectorEffect(onAction)
            SurprisesListContent(
                state = state,
                onAction = onAction,
                datePickerState = showDatePicker,
                dialogState = showGiftDialog,
                dialogSelectedProgramState = selectedBenefit,
                birthdayProgram = birthdayProgram
            )
        }
    }
    // The info rows' sheets; dismissing one clears its row's flag.
    InfoSheet(pointsState) { PointsInfoSheetContent() }
    InfoSheet(spentState) { LoyaltyPointsSpendSheet() }
    InfoSheet(infoState) { ClientStatusBenefitsSheet() }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InfoSheet(shown: MutableState<Boolean>, content: @Composable ColumnScope.() -> Unit) {
    // The sheet is composed only while shown is true. Dismissing it sets the flag to false, which
    // removes the sheet on the next recomposition.
    if (shown.value) ModalBottomSheet(onDismissRequest = { shown.value = false }, content = content)
}

@Composable
fun SurprisesRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Benefits - Surprises")
    // The !! throws if findActivity returns null.
    val activity: Activity = ActivityUtils.findActivity(LocalContext.current)!!
    // The view model is scoped to the activity's ViewModelStore, so every caller using that owner
    // gets the same instance.
    val viewModel: BenefitsViewModel = hiltViewModel(viewModelStoreOwner = activity as ViewModelStoreOwner)
    val state = viewModel.state.collectAsState()

    SurprisesListScreen(state.value) {
        // A new handler is built for each event, with 0 passed as its second argument.
        NavigationActionHandler2(viewModel, 0)(it)
    }
}
