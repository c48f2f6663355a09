/*
 * Requests a refresh of the sellable items and then of the user vouchers, but only while the state
 * is not already loading.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewState
import app.ui.lazylist.UiEvent

class ExperiencesListScreenEffect(
    val benefitsState: BenefitsViewState,
    val onAction: (UiEvent) -> Unit
) {

    fun invoke() {
        if (!benefitsState.loading) {
            onAction(Destination.ItemsSellableRefresh)
            onAction(Destination.UserVouchersRefresh)
        }
    }
}
