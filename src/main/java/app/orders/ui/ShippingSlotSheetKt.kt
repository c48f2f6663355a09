/*
 * Shows the slot-choosing content in a dialog backed by a Hilt-provided EvreVelInviteViewModel,
 * whose inviteState is collected as Compose state. ShippingSlotSheet sends Cancel to onClose and
 * every other SlotSelectAction to the view model. SheetContent only wraps ShippingSlotSheetContent
 * in the dialog.
 */
package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.orders.data.EvreVelInviteViewModel
import app.orders.data.EvreVelInviteViewState
import app.orders.ui.SlotSelectAction
import app.orders.mapping.OrderBo

@Composable
fun ShippingSlotSheet(
    order: OrderBo?,
    onClose: () -> Unit
) {
    val orderScenario: EvreVelInviteViewModel = hiltViewModel()
    val state by orderScenario.inviteState.collectAsState()

    // Cancel never reaches the view model, so back press, an outside tap and a Cancel from the
    // content all end in onClose.
    SheetContent(order, state) { event ->
        if (event == SlotSelectAction.Cancel) onClose() else orderScenario.onAction(event)
    }
}

@Composable
fun SheetContent(
    order: OrderBo?,
    state: EvreVelInviteViewState,
    onEvent: (SlotSelectAction) -> Unit
) {
    // Both dismissal paths are turned into a Cancel event, and usePlatformDefaultWidth = false
    // lets the content set its own width.
    Dialog(
        onDismissRequest = { onEvent(SlotSelectAction.Cancel) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        ShippingSlotSheetContent(order = order, state = state, onEvent = onEvent)
    }
}
