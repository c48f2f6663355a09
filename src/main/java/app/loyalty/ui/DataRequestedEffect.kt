package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.lazylist.UiEvent

/**
 * Asks for the sellable items (deeds, experiences) once while the view state says they have not
 * been requested yet, e.g. when a detail screen is opened from a deep link.
 */
@Composable
internal fun renderDataRequested(dataRequested: Boolean, onAction: (UiEvent) -> Unit) {
    LaunchedEffect(dataRequested) {
        if (!dataRequested) onAction(Destination.ItemsSellableRefresh)
    }
}
