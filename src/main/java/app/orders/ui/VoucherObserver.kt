/*
 * Waits for a voucher code left under "selectedCode" in this back-stack entry's saved state, hands
 * each non-null code to the view model as SetVoucher, logs it, then resets the key.
 */
package app.orders.ui

import androidx.navigation.NavBackStackEntry
import app.logging2.Logger2
import app.orders.data.CheckoutViewModel

internal suspend fun VoucherObserver(
    backStackEntry: NavBackStackEntry,
    viewModel: CheckoutViewModel,
    logger: Logger2
) {
    backStackEntry.savedStateHandle.getStateFlow<String?>("selectedCode", null)
        .collect { code ->
            if (code != null) {
                viewModel.submitAction(CartAction.SetVoucher(code))

                logger.forTag("CheckoutScreen").logDebug("SetVoucher $code")

                // One-shot read, clear after consumption
                backStackEntry.savedStateHandle["selectedCode"] = null
            }
        }
}
