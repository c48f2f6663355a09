/*
 * Shows the changes made to an order in a dialog that back press and outside taps cannot dismiss,
 * driven by OrderViewModel's state flow. The entry composable requests updates when it first
 * composes and routes errors from the content to showError. The content composable takes plain
 * state and decides whether to draw the dialog, the progress indicator, both or neither.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.core.errors.ErrorInfo
import compose.navigation.NavDestination
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState

@Composable
@Suppress("UNUSED_PARAMETER")
fun OrderChangesSummaryDialog(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<OrderViewModel>()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the update request is made once per entry into composition and is not
        // repeated when new state causes recomposition.
        viewModel.startUpdates(OrderViewModel.UpdatesMechanism.Once)
    }
    OrderChangesSummaryContent(state, viewModel::showError)
}

@Composable
fun OrderChangesSummaryContent(state: OrderViewState, onSelect: (ErrorInfo.ErrorDetails) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        val order = state.order
        // The dialog exists only while an order is present; with no order and loading false the
        // Box stays empty.
        if (order != null) {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(false, false, false)
            ) {
                // The callback here is the view model's showError, so error details the list
                // passes to it end up there.
                OrderChangesList(order, onSelect)
            }
        }
        // Loading is checked apart from the order, so the indicator can appear together with the
        // dialog or alone while the order is still null.
        if (state.loading) {
            // Drawn above the dialog content
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).zIndex(999f)
            )
        }
    }
}
