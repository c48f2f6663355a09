/*
 * Builds the Compose UI for the loyalty vouchers screen. VouchersScreen gets a
 * LoyaltySettingsViewModel through Hilt and collects its state. While the screen is composed, it
 * keeps a ResumeRefreshObserver attached to the lifecycle. It passes the state and an event
 * callback to VouchersContent. VouchersContent splits the vouchers into available and unavailable
 * groups and hands them, with tab state, to CardSectionScreen inside a ScrollableBox. User events
 * flow back through the callback to a LoyaltyActionHandler2 wrapping the same view model.
 */
package app.loyalty.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.loyalty.ui.VoucherAction
import analytics.ScreenTracker
import app.languages.LanguageStore
import app.loyalty.LoyaltySettingsViewModel
import app.loyalty.VouchersViewState
import app.loyalty.bo.VendorPointsBo
import app.loyalty.ui.VoucherAction.AddVoucher
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import app.ui.components.formatNumber
import app.ui.components2.OutlinedButton
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

/**
 * Shows a full-width button below a 20dp gap; tapping it emits the AddVoucher action to the
 * caller.
 */
@Composable
fun AddVoucherButton(
    onClick:(VoucherAction) -> Unit
){
    Column {
        Spacer(Modifier.height(20.dp))
        OutlinedButton(
            label = stringResource(R.string.loyalty_add_voucher),
            enabled = true,
            onClick = {
                onClick(
                    AddVoucher
                )
            },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

/**
 * Always draws the section header; when pointsList is null or empty, the horizontally scrolling
 * row below it stays empty.
 */
@Composable
fun LoyaltyPointsList(
    pointsList: List<VendorPointsBo>?
){
    Text(
        text = stringResource(R.string.loyalty_points_section),
        modifier = Modifier
            .padding(vertical = 12.dp),
        style = MaterialTheme.typography.bodyLarge
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    ) {
        // Each vendor gets a fixed 160x240dp column, so the row scrolls sideways once the columns
        // exceed the screen width.
        pointsList?.let { pointsList ->
            pointsList.forEach { vendorPoints ->
                Column(
                    modifier = Modifier
                        .size(width = 160.dp, height = 240.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The vendor image may be null, in which case CachedImage receives a null
                        // URL instead of a built one.
                        CachedImage(
                            Modifier.size(50.dp),
                            vendorPoints.vendor.image?.buildUrl("cache/sylius_medium/")
                        )
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.loyalty_points_balance),
                                style = MaterialTheme.typography.bodySmall
                            )
                            // Available and used points are formatted with the locale of the
                            // language currently selected in LanguageStore, not the device
                            // default.
                            Text(
                                text = stringResource(R.string.loyalty_points_balance_available, formatNumber(
                                    vendorPoints.available,
                                    LanguageStore.languageStore.current.value.locale
                                )),
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = stringResource(R.string.loyalty_points_balance_used, formatNumber(
                                    vendorPoints.used,
                                    LanguageStore.languageStore.current.value.locale
                                )),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun VouchersContent(
    isListMode: Boolean,
    viewState: VouchersViewState,
    callback: (UiEvent) -> Unit,
){
    // The selected tab starts at ACTIVE and is saved, so it survives recreation of the host
    // activity.
    val statusState = rememberSaveable {
        mutableStateOf(LoyaltyTab.ACTIVE)
    }
    // Recomputed only when viewState.vouchers changes; a null voucher list yields an empty list
    // rather than null.
    val userVouchers = remember(viewState.vouchers){
        viewState.vouchers?.filter {
            it.isAvailable
        } ?: listOf()
    }
    // Unavailable vouchers are sorted newest first by createdAt. For example, B (createdAt 5) and
    // C (createdAt 9) become [C, B], while an available A goes only to userVouchers.
    val nonUserVouchers = remember(viewState.vouchers){
        viewState.vouchers?.filter {
            !it.isAvailable
        }?.sortedByDescending {
            it.createdAt
        } ?: listOf()
    }

    // Integer state that starts at 0 and is kept across recompositions; it is passed to
    // CardSectionScreen as gridWidth.
    val scrollState = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current.density
    // The ScrollableBox shows the loading flag from the view state, and its title bar reports
    // events through the same callback.
    ScrollableBox(
        topAppBar = { TitleBar(stringResource(R.string.loyalty_voucher_title), true, callback) },
        isLoading = viewState.loading,
        content = {
            CardSectionScreen(
                state = viewState,
                isEnabled = isListMode,
                onVoucherSelected = callback,
                vouchers = userVouchers,
                showSortOrderOptions = statusState,
                sortedVouchers = nonUserVouchers,
                gridWidth = scrollState,
                points = density
            )
        }
    )
}

@Composable
fun VouchersScreen(
    isListMode: Boolean,
    navDestinations: Map<Class<out NavDestination>, NavDestination>
){
    // Registers this screen with the analytics tracker under the name "Vouchers List".
    ScreenTracker.TrackScreen("Vouchers List")

    val vm = hiltViewModel<LoyaltySettingsViewModel>()
    // Reading the collected value makes this composable recompose on every new state the view
    // model emits.
    val viewState = vm.state.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer before adding one, and
    // no observer is left attached.
    DisposableEffect(lifecycle){
        val observer = ResumeRefreshObserver(vm)
        lifecycle.lifecycle.addObserver(observer)
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }
    // Each UI event builds a fresh LoyaltyActionHandler2 around the view model and invokes it with
    // that event.
    VouchersContent(
        isListMode,
        viewState,
        { LoyaltyActionHandler2(vm)(it) }
    )
}
