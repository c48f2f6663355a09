/*
 * Builds the benefits experiences screen. It takes a BenefitsViewModel from the hosting activity,
 * collects its state and hands it, with an action callback, to ExperiencesList, which shows either
 * the active or the history items under tabs. The buy confirmation and the info sheet are driven
 * by two local MutableState holders: the action handler writes them, and the dialogs read them and
 * reset them. Confirming a purchase passes the stored ItemBuy event to submitAction. An error in
 * the state carrying either buy error code opens a message sheet whose dismissal sends ClearError.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import analytics.ScreenTracker
import app.core.errors.ErrorInfo
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.ui.components.ScrollableBox
import app.ui.components.showConfirmDialog
import app.ui.components.showMessageSheet
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun ExperiencesListScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    ScreenTracker.TrackScreen("Benefits - Prizes")
    // The view model is scoped to the hosting activity
    val viewModelStoreOwner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
    // Because of the activity scope, composables in the same activity that ask for
    // BenefitsViewModel this way receive the same instance and the same state. The cast throws if
    // the activity is not a ViewModelStoreOwner.
    val benefitsViewModel: BenefitsViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
    val benefitsState = benefitsViewModel.state.collectAsState()
    // Holds the ItemBuy event waiting for confirmation, and null means no dialog. remember keeps
    // it across recompositions but not across configuration changes.
    val itemBuy = remember { mutableStateOf<Destination.ItemBuy?>(null) }
    BuyConfirmDialog(itemBuy, benefitsViewModel::submitAction)
    // Set to true by the action handler and reset to false by the sheet's onDismiss.
    val showInfo = remember { mutableStateOf(false) }
    if (showInfo.value) {
        showMessageSheet(
            title = stringResource(R.string.loyalty_experiences_info_title),
            messageText = stringResource(R.string.loyalty_experiences_info_description),
            onDismiss = { showInfo.value = false }
        )
    }
    // ItemBuy and SectionInfo only open local dialogs, a detail opens by route. Every other event
    // is forwarded to the view model.
    @Suppress("UNCHECKED_CAST")
    ExperiencesList(
        benefitsState = benefitsState.value,
        onAction = remember(benefitsViewModel) { ExperienceActionHandler(benefitsViewModel, showInfo, itemBuy as MutableState<UiEvent?>) }
    )
}

/**
 * Shows a confirm dialog built from the event's confirmationMessage while showState holds an
 * ItemBuy. Both buttons clear showState so the dialog closes, but only confirm forwards the event,
 * so rejecting sends nothing to the view model.
 */
@Composable
fun BuyConfirmDialog(
    showState: MutableState<Destination.ItemBuy?>,
    confirmed: (UiEvent) -> Unit
) {
    showState.value?.also { voucher ->
        showConfirmDialog(
            messageText = voucher.confirmationMessage,
            confirmText = stringResource(R.string.loyalty_buy_confirm),
            dismissText = stringResource(R.string.loyalty_buy_reject),
            onConfirm = {
                showState.value = null
                confirmed(voucher)
            },
            onDismiss = { showState.value = null })
    }
}

@Composable
fun ExperiencesList(
    benefitsState: BenefitsViewState,
    onAction: (UiEvent) -> Unit
) {
    // rememberSaveable keeps the selected tab through configuration changes. It starts on ACTIVE,
    // and any other value selects the history list.
    val pagerState = rememberSaveable { mutableStateOf(LoyaltyTab.ACTIVE) }
    val items = if (pagerState.value == LoyaltyTab.ACTIVE) {
        benefitsState.experiencesActive
    } else {
        benefitsState.experiencesHistory
    }
    // This is null when itemsBought is null or has no "product" key, and that null is passed on as
    // vouchersById.
    val companyLogos = benefitsState.itemsBought?.get("product")
    // Each tab has its own grid state, so switching tabs keeps the other tab's scroll position.
    val activeListState = rememberLazyGridState()
    val historyListState = rememberLazyGridState()

    ErrorSnackbar(
        error = benefitsState.error,
        callbacks = onAction
    )

    // LoyaltyTabsScreen returns a value that is invoked with the Column scope, so its content is
    // emitted inside this Column.
    ScrollableBox(
        topAppBar = { ExperiencesListHeader(onAction) },
        isLoading = benefitsState.loading,
        content = {
            Column { LoyaltyTabsScreen(
                loyaltyState = benefitsState,
                onAction = onAction,
                activeTab = activeListState,
                completedTab = historyListState,
                vouchers = items,
                vouchersById = companyLogos,
                selectedTab = pagerState
            )(this) }
        }
    )
}

/**
 * Only the two buy error codes produce UI; any other code, or a null error, shows nothing, and a
 * missing message becomes an empty string. In the promotion case, the GoToVouchersDialog in the
 * icon slot first clears the error and then requests the user's vouchers.
 */
@Composable
fun ErrorSnackbar(error: ErrorInfo<*>?, callbacks: (UiEvent) -> Unit) {
    when (error?.code) {
        BenefitsViewModel.ERROR_BUY_CODE -> {
            showMessageSheet(
                messageText = error?.message ?: "",
                onDismiss = { callbacks(UiEvent.ClearError) }
            )
        }

        BenefitsViewModel.ERROR_BUY_PROMOTION_CODE -> {
            showMessageSheet(
                messageText = error?.message ?: "",
                onDismiss = { callbacks(UiEvent.ClearError) },
                icon = { GoToVouchersDialog { callbacks(UiEvent.ClearError); callbacks(Destination.UserVouchers) } }
            )
        }
    }
}
