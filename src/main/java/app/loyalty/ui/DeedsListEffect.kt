/*
 * Requests a refresh of sellable items and then of user vouchers, but only when the state is not
 * loading.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent
import app.loyalty.BenefitsViewState

internal suspend fun DeedsListEffect(
    state: BenefitsViewState,
    onItemClick: (UiEvent) -> Unit,
) {
    if (!state.loading) {
        onItemClick(Destination.ItemsSellableRefresh)
        onItemClick(Destination.UserVouchersRefresh)
    }
}
