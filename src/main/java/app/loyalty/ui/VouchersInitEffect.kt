/*
 * Suspending step that, unless benefits are already loading, sends a placeholder event and then a
 * user-vouchers refresh to the callback, in that order.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewState
import app.ui.lazylist.UiEvent

// ===================== InitEffect =====================

class VouchersInitEffect(
    val benefits: BenefitsViewState,
    val onAction: (UiEvent) -> Unit,
)
{
    suspend operator fun invoke() {
        if (!benefits.loading) {
            onAction(Destination.Placeholder())
            onAction(Destination.UserVouchersRefresh)
        }
    }
}
