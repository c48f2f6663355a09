/*
 * While the state has not yet requested data, sends refresh events for sellable items and user
 * vouchers. The effect runs again only when dataRequested changes.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.loyalty.BenefitsViewState
import app.ui.lazylist.UiEvent
import app.ui.lazylist.UiEvent as Event

@Composable
fun BenefitsViewState.CollectorEffect(
    onAction: (UiEvent) -> Unit
) {
    LaunchedEffect(dataRequested) {
        if (!dataRequested) {
            onAction(Destination.ItemsSellableRefresh)
            onAction(Destination.UserVouchersRefresh)
        }
    }
}
