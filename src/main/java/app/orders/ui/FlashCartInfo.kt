/*
 * Shows the flash cart screen. FlashCartInfo gets the cart view model, reads its loading and error
 * flags and forwards user events to it. FlashCartInfoContent draws the flash cart content inside a
 * padded, rounded surface. Keeping state in the first and drawing in the second lets the content
 * run with plain values.
 */
package app.orders.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import app.orders.data.CartViewModel
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FlashCartInfo(shipmentId: Long, storeSlug: String) {
    Text(text = "Flash Cart Instructions")
    val ctx = LocalContext.current
    // The view model is requested from the hosting activity's store, so callers with the same
    // activity get the same instance rather than one per screen.
    val activity = ActivityUtils.findActivity(ctx) as ViewModelStoreOwner
    val viewModel: CartViewModel = hiltViewModel(viewModelStoreOwner = activity)
    // Collecting as state recomposes this function on each new view model state.
    val state by viewModel.uiState.collectAsState()
    FlashCartInfoContent(
        shipmentId = shipmentId,
        tabSlug = storeSlug,
        loading = state.loading,
        error = state.error,
        onAction = { event -> viewModel.submitAction(event) },
    )
}

@SuppressLint("DiscouragedApi")
@Composable
fun FlashCartInfoContent(
    shipmentId: Long,
    tabSlug: String,
    loading: Boolean,
    error: ErrorInfo<*>?,
    onAction: (UiEvent) -> Unit,
) {
    Surface(
        modifier =
            Modifier
                .padding(20.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        // FlashCartContent returns a function of padding, which is called at once with zero
        // padding because the surface already adds 20 dp.
        FlashCartContent(
            shipmentId,
            tabSlug,
            onAction,
            error,
            loading
        )(PaddingValues(0.dp))
    }
}
