/*
 * Routes loyalty UI events: AddVoucher navigates straight to the voucher-add route, and every
 * other event is forwarded unchanged to the view model's submitAction.
 */
package app.loyalty.ui

import app.loyalty.LoyaltySettingsViewModel
import app.ui.lazylist.UiEvent
import app.loyalty.ui.VoucherAction.AddVoucher
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl.VoucherAddNode

internal class LoyaltyActionHandler2(private val navigator: LoyaltySettingsViewModel) {
    operator fun invoke(action: UiEvent) {
        when (action) {
            AddVoucher -> navigator.navigate(
                VoucherAddNode.buildRoute(""),
                NavigationOptions()
            )

            else -> navigator.submitAction(action)
        }
    }
}
