/*
 * Sorts UI events from the loyalty screens three ways: adding a voucher navigates, an item
 * purchase is handed to caller-owned state, and every other event is forwarded to the view model.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import androidx.compose.runtime.MutableState
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl
import compose.navigation.NavigationOptions

internal class LoyaltyActionHandler4(
    private val viewModel: BenefitsViewModel,
    private val actionState: MutableState<UiEvent?>,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            VoucherAction.AddVoucher -> {
                // Builds the voucher-add route with an empty string argument and default
                // NavigationOptions.
                viewModel.navigate(
                    route = VouchersNavigationSubgraphImpl.VoucherAddNode.buildRoute(""),
                    builder = NavigationOptions(),
                )
            }
            is Destination.ItemBuy -> {
                // Stored rather than submitted, so whoever observes actionState handles the
                // purchase.
                actionState.value = action
            }
            else -> {
                viewModel.submitAction(action)
            }
        }
    }
}
