/*
 * Routes UI events for the vouchers screen. Some events only write the MutableState holders the
 * screen passes in, two detail events navigate through the view model by route string, and every
 * other event goes to LoyaltyActionHandler3. Because the class is a (UiEvent) -> Unit, an instance
 * can serve directly as an onAction callback.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

class VoucherActionHandler(
    val showState: MutableState<Destination.ItemBuy?>,
    val confirmVisible: MutableState<Boolean>,
    val sourceFilter: MutableState<LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation>,
    val navigator: BenefitsViewModel
) : (UiEvent) -> Unit {
    /**
     * ItemBuy, SectionInfo and MyVouchersSellableOpen only change local state. The two detail
     * events navigate by route. Everything else goes through LoyaltyActionHandler3 (UserVouchers
     * opens the user's vouchers) to submitAction.
     */
    override fun invoke(action: UiEvent) {
        when (action) {
            is Destination.ItemBuy -> {
                // A non-null value here is what makes BuyConfirmDialog appear, and the dialog
                // clears it again.
                showState.value = action
            }

            is Destination.SectionInfo -> {
                confirmVisible.value = true
            }

            is Destination.MyVouchersSellableOpen -> {
                // The filter is set, not toggled, so repeating the event changes nothing further.
                sourceFilter.value = LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.GENERATED
            }

            is Destination.VoucherSellableDetail -> {
                // The id goes straight into the query; for example, id 42 gives
                // loyalty/sellable/detail?id=42.
                navigator.navigate(
                    "loyalty/sellable/detail?id=${action.id}",
                    NavigationOptions()
                )
            }

            is Destination.PouchVoucherDetail -> {
                navigator.navigate(
                    "voucher/voucher/detail?id=${action.id}",
                    NavigationOptions()
                )
            }

            else -> {
                // A new LoyaltyActionHandler3 is built for each forwarded event.
                LoyaltyActionHandler3(navigator)(action)
            }
        }
    }
}
