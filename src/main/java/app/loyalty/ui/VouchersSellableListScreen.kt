/*
 * Builds the sellable-vouchers screen for one promotion type. VouchersSellableListScreen gets the
 * activity-scoped BenefitsViewModel, collects its state and owns the info-sheet, buy-confirm and
 * selected-tab states, which it wraps in a VoucherActionHandler. VouchersList then filters
 * promotions and user vouchers by type and passes everything to VouchersScreen inside a
 * ScrollableBox.
 */
package app.loyalty.ui

import analytics.ScreenTracker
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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.ui.components.ScrollableBox
import app.ui.components.showMessageSheet
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import androidx.hilt.navigation.compose.hiltViewModel
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation
import ro.ixnenia.bringo.ma.R
import app.util3.findActivity

//region VouchersSellableListScreen

@Composable
fun VouchersList(
    benefits: BenefitsViewState,
    selectedTabState: MutableState<SellableListNavigation>,
    promotionType: String,
    onAction: (UiEvent) -> Unit
) {
    val promotions = benefits.vouchersSellable
    val vouchers = benefits.userVouchers

    // The filter is remembered against the list instance and reruns only when a new list arrives.
    // A null list stays null rather than becoming empty.
    val filteredPromotions = remember(promotions) {
        promotions?.filter { it.type == promotionType }
    }

    val filteredVouchers = remember(vouchers) {
        vouchers?.filter { it.promotion.type == promotionType }
    }

    val currentIndexAvailable = rememberLazyGridState()
    val currentIndexGenerated = rememberLazyGridState()

    ErrorSnackbar(benefits.error, onAction)

    // VouchersScreen(...) returns a value that is invoked at once with the Column's scope.
    ScrollableBox(topAppBar = {
        VouchersTopBar(promotionType, onAction)
    }, isLoading = benefits.loading, content = {
        Column { VouchersScreen(
            benefits,
            onAction,
            selectedTabState,
            currentIndexAvailable,
            currentIndexGenerated,
            filteredPromotions,
            filteredVouchers
        )(this) }
    })
}

@Composable
fun VouchersSellableListScreen(
    promotionType: String,
    selectedTab: SellableListNavigation,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    // "your_offers" gives "Benefits - Offers", and every other type gives "Benefits - Time".
    val pageTitle: String =
        "Benefits - " + if (promotionType == "your_offers") "Offers" else "Time"

    ScreenTracker.TrackScreen(pageTitle)

    // The view model is scoped to the hosting activity
    val viewModelStoreOwner = LocalContext.current.findActivity() as ViewModelStoreOwner
    // Because the owner is the activity, every screen that looks up BenefitsViewModel this way in
    // that activity shares one instance and its state.
    val viewModel: BenefitsViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
    val dataState = viewModel.state.collectAsState()

    val isShowBottomSheetWalletQrInfo = remember { mutableStateOf(false) }
    if(isShowBottomSheetWalletQrInfo.value){
        val title = stringResource(R.string.loyalty_vouchers_info_title)
        val description = when(promotionType){
            "your_offers" -> stringResource(R.string.loyalty_vouchers_info_description)
            else -> stringResource(R.string.loyalty_vouchers_external_info_description)
        }
          // The sheet is only shown while the flag is true, so toggling here always closes it.
          val onClose ={
              isShowBottomSheetWalletQrInfo.value = !isShowBottomSheetWalletQrInfo.value
          }
          showMessageSheet(
              title = title, messageText = description, onDismiss = onClose
          )
    }

    /** Buy Confirm Dialog **/
    val buySheetState = remember {
        mutableStateOf<Destination.ItemBuy?>(null)
    }
    // The submit lambda is remembered per view model, so BuyConfirmDialog gets a stable callback.
    BuyConfirmDialog(buySheetState, remember(viewModel) { { event: UiEvent -> viewModel.submitAction(event) } })

    // The selected tab survives configuration changes, and selectedTab only seeds it the first
    // time.
    val selectedTabState = rememberSaveable { mutableStateOf(selectedTab) }

    val state = dataState.value
    // The handler is rebuilt only when the tab state or view model changes, because buySheetState
    // and the info flag are unkeyed remembered objects.
    val navigationProxy = remember(selectedTabState, viewModel) {
        VoucherActionHandler(buySheetState, isShowBottomSheetWalletQrInfo, selectedTabState, viewModel)
    }

    // Every screen event, including those from the top bar and the error snackbar, goes through
    // this handler.
    VouchersList(state, selectedTabState, promotionType, navigationProxy);
}
