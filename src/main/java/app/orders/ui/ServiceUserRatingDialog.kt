/*
 * Shows the service-user rating dialog. ServiceUserRatingDialog gets the order view model from
 * Hilt, asks for reviews once, and logs a screen view while an order is loaded.
 * ServiceUserRatingScreen then puts the review content in a dialog that back presses and outside
 * taps cannot close. Its actions go straight to viewModel.submitAction.
 */
package app.orders.ui

import analytics.ScreenTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState

@Composable
fun ServiceUserRatingDialog(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    val viewModel = hiltViewModel<OrderViewModel>()
    val state by viewModel.state.collectAsState()
    // The Unit key makes GetReviews run once when the dialog enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitAction(OrderScreenIntent.GetReviews)
    }
    state.order?.let { order ->
        val attributes = mutableMapOf<String, String>()
        // Blank or missing vendor names are left out, so the tracked attributes may be empty.
        order.store?.vendorName?.takeIf(String::isNotBlank)?.let { attributes["vendor_name"] = it }
        ScreenTracker.TrackScreen(
            screen = "Purchase Review",
            props = attributes,
        )
    }

    ServiceUserRatingScreen(
        state = state,
        onAction = viewModel::submitAction,
    )
}

@Composable
fun ServiceUserRatingScreen(
    state: OrderViewState,
    onAction: (UiEvent) -> Unit,
) {
    val deliveryInfo = state.order?.shopper
    // remember keeps the rating, starting at 0f, and the empty feedback across recompositions;
    // both reset when the screen leaves composition.
    val selectedRating = remember { mutableFloatStateOf(0f) }
    val feedback = remember { mutableStateOf("") }

    // With an empty onDismissRequest as well, the dialog stays until whatever composes it stops
    // doing so; usePlatformDefaultWidth false lets it span past the platform's default width.
    val properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
    )

    Dialog(
        onDismissRequest = {},
        properties = properties,
    ) {
        // A themed surface, 20 dp in from the screen edges, holds the review content.
        Surface(Modifier.padding(20.dp), RoundedCornerShape(16.dp)) {
            OrderReviewContent(onAction, state, deliveryInfo, selectedRating, feedback)
        }
    }
}
