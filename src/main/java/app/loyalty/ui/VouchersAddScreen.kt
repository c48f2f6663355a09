/*
 * Shows the add-voucher form inside a padded, rounded surface and wires it to
 * VouchersAddViewModel. The route collects the view model's state and forwards every UI event to
 * submitAction.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.ScreenTracker
import compose.navigation.NavDestination
import app.loyalty.VouchersAddState
import app.loyalty.VouchersAddViewModel
import app.ui.lazylist.UiEvent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface

@Composable
fun VouchersAddContent(
    viewState: VouchersAddState,
    callback: (UiEvent) -> Unit
) {
    Surface(
        modifier = Modifier.padding(20.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        content = { AddVoucherContent(viewState) { code -> callback(code?.let { VoucherAction.SaveVoucher(it) } ?: UiEvent.Back) } },
    )
}

@Composable
fun VouchersAddRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Vouchers Add")

    val viewModel = hiltViewModel<VouchersAddViewModel>()
    val viewState by viewModel.state.collectAsState()
    // Keyed on the view model, so the same callback instance survives recompositions.
    VouchersAddContent(viewState, remember(viewModel) { { event: UiEvent -> viewModel.submitAction(event) } })
}
