/*
 * Builds the good-deeds benefits screen. DeedsListScreen gets an activity-scoped
 * BenefitsViewModel, collects its state and passes it, with one shared click handler, to
 * DeedsList. DeedsList picks the active or history list from the saved tab and draws it inside
 * Screen, with an error snackbar. Two local states are written by the handler and read here: a
 * flag that opens the info sheet and a pending ItemBuy that drives the confirm dialog.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import analytics.ScreenTracker
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.bo.ItemSellableBo
import app.ui.components.showMessageSheet
import app.ui.components.Screen
import app.util3.ActivityUtils
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
internal fun DeedsList(
    state: BenefitsViewState,
    onItemClick: (UiEvent) -> Unit,
) {
    // rememberSaveable keeps the chosen tab across configuration changes, and it starts on ACTIVE.
    val deedsState = rememberSaveable {
        mutableStateOf(LoyaltyTab.ACTIVE)
    }
    val deeds: List<ItemSellableBo>? =
        if (deedsState.value == LoyaltyTab.ACTIVE) state.deedsActive else state.deedsHistory
    val activeGridState = rememberLazyGridState()
    val historyGridState = rememberLazyGridState()
    ErrorSnackbar(state.error, onItemClick)
    Screen(
        topBar = { DeedsTopBar(onItemClick) },
        loading = state.loading,
    ) {
        DeedsListContent(state, onItemClick, deeds, deedsState, activeGridState, historyGridState)
    }
}

@Composable
internal fun DeedsListScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    ScreenTracker.TrackScreen("Benefits - Good Deeds")
    val context = LocalContext.current
    // The ViewModel is scoped to the activity found from the context, so it outlives this
    // destination, and the cast assumes that activity is a ViewModelStoreOwner.
    val viewModel = hiltViewModel<BenefitsViewModel>(
        viewModelStoreOwner = ActivityUtils.findActivity(context) as ViewModelStoreOwner,
    )
    val state by viewModel.state.collectAsState()
    val showBirthday = remember { mutableStateOf(false) }
    val showDeedsInfo = remember { mutableStateOf<Destination.ItemBuy?>(null) }

    BuyConfirmDialog(showDeedsInfo) { viewModel.submitAction(it) }

    // The info sheet stays visible while showBirthday is true, and dismissing it resets the flag
    // to false.
    if (showBirthday.value) {
        val title = stringResource(R.string.loyalty_deeds_info_title)
        val description =
            stringResource(R.string.loyalty_deeds_info_description)
        val onDismiss = { showBirthday.value = false }
        showMessageSheet(title = title, messageText = description, onDismiss = onDismiss)
    }

    // The unchecked cast lets the handler store any UiEvent in a state typed for ItemBuy, and
    // remember(viewModel) keeps one handler per ViewModel instance.
    @Suppress("UNCHECKED_CAST")
    DeedsList(
        state = state,
        onItemClick = remember(viewModel) { ClientStatusActionHandler(viewModel, showBirthday, showDeedsInfo as MutableState<UiEvent?>) },
    )
}
