package app.orders.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.orders.data.EvreVelInviteViewModel
import app.orders.mapping.OrderBo
import app.ui.lazylist.UiEvent

/**
 * The shared cart's invite sheet over the cart: [EvreVelInviteContent] with the invite view model,
 * the contact picker and the validation error of the number typed. Its events: null closes the
 * sheet, the cart sends the invitation, any other event goes to the view model.
 */
@Composable
fun EvreVelInviteSheet(cart: OrderBo, onClose: () -> Unit) {
    val viewModel: EvreVelInviteViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val inputState = remember { mutableStateOf<String?>("") }
    val onEvent: (Any?) -> Unit = remember(viewModel) {
        { event ->
            when (event) {
                null -> onClose()
                is OrderBo -> viewModel.submitAction(InviteEvent.Invite(event))
                is UiEvent -> viewModel.submitAction(event)
            }
        }
    }
    val contactPicker = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ContactPickerResultHandler(LocalContext.current, onEvent)
    )
    Dialog(onDismissRequest = onClose) {
        Surface(shape = RoundedCornerShape(16.dp)) { EvreVelInviteContent(onEvent, state, contactPicker, cart, inputState)() }
    }
}
