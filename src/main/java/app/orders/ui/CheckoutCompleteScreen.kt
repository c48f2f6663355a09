/*
 * Shows the order-placed confirmation as a dialog that back press and outside taps cannot dismiss.
 * On entry it records a screen view, tagged with the vendor name when there is one, and makes the
 * activity-scoped orders list reload its paged data. The user's answer goes to the confirmation
 * view model's submitAction.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import analytics.ScreenTracker
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import app.orders.data.CheckoutCompleteViewModel
import app.orders.data.OrderViewModel2
import app.util3.findActivity

@Composable
fun CheckoutCompleteScreen(
    @Suppress("UNUSED_PARAMETER") navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    val viewModel: CheckoutCompleteViewModel = hiltViewModel<CheckoutCompleteViewModel>()
    val vendorName by viewModel.titleState.collectAsState()
    val props = mutableMapOf<String, String>()
    // A null or blank title leaves the map empty, so the screen is tracked without a vendor_name
    // key.
    if (vendorName?.isNotBlank() == true) {
        props.put("vendor_name", vendorName!!)
    }
    ScreenTracker.TrackScreen("Order Placed Confirmation", props)
    // Using the activity as store owner resolves the OrderViewModel2 instance shared at activity
    // level rather than a new one for this destination; the cast throws if the activity is not a
    // ViewModelStoreOwner.
    val activity = LocalContext.current.findActivity() as ViewModelStoreOwner
    val orderViewModel = hiltViewModel<OrderViewModel2>(viewModelStoreOwner = activity)
    // Reload the orders list
    LaunchedEffect(Unit) {
        // Runs once per entry into composition, and the safe call skips the reload while no paging
        // source exists.
        orderViewModel.activeOrdersPagedUseCase.pagingSource?.invalidate()
    }
    // Remembering the reference keeps the callback identity stable across recompositions for the
    // same view model.
    val done = remember(viewModel) { viewModel::submitAction }
    CheckoutCompleteSheet(done)
}

@Composable
fun CheckoutCompleteSheet(callback: (UiEvent) -> Unit) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(false, false, false)
    ) {
        CheckoutCompleteContent(callback)
    }
}
