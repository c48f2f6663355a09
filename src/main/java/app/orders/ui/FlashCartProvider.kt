package app.orders.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.orders.data.CartViewModel
import app.util3.findActivity

/**
 * Looked up by class from the composable providers: whether a store accepts a flash cart.
 * The answer comes from the activity's CartViewModel, which loads it once per store.
 */
class FlashCartProvider {
    /** Null until the store's availability is known, then true or false. */
    @Composable
    fun eligibility(storeId: Long): State<Boolean?> {
        val viewModel = hiltViewModel<CartViewModel>(LocalContext.current.findActivity() as ViewModelStoreOwner)
        LaunchedEffect(storeId) {
            viewModel.submitAction(CartAction.FlashCartAvailabilityCheck(storeId))
        }
        val state = viewModel.uiState.collectAsState()
        return remember(storeId, state) { derivedStateOf { state.value.flashCartAvailability[storeId] } }
    }
}
