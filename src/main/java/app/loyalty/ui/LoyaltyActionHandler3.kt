/*
 * Routes UI events from the loyalty screens. Known Destination values become navigate calls on the
 * view model, each with a fixed or built route and a default NavigationOptions. Every other event
 * falls through to submitAction. Destinations without data are matched by equality, and those
 * carrying a promotion type or an id are matched by type check.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

class LoyaltyActionHandler3(
    private val navigator: BenefitsViewModel,
) : Function1<UiEvent, Unit> {
    override fun invoke(action: UiEvent) {
        val d = action
        if (d == Destination.ClientStatus) {
            navigator.navigate("loyalty/loyalty/status", NavigationOptions())
        } else if (d == Destination.UserVouchers) {
            navigator.navigate("voucher/list?isPicker={isPicker}", NavigationOptions())
        } else if (d is Destination.VouchersSellableOpen) {
            // The sellable list route is always built with the AVAILABLE listing for the event's
            // promotion type.
            val type = (d as Destination.VouchersSellableOpen).promotionType
            navigator.navigate(
                LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.createRoute(
                    type,
                    LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.AVAILABLE,
                ),
                NavigationOptions(),
            )
        } else if (d is Destination.VoucherSellableDetail) {
            // The id is appended to the query string, so an id of 42 gives
            // loyalty/sellable/detail?id=42.
            navigator.navigate(
                "loyalty/sellable/detail?id=" + (d as Destination.VoucherSellableDetail).id,
                NavigationOptions(),
            )
        } else if (d == Destination.ExperiencesOpen) {
            navigator.navigate("loyalty/experiences/list", NavigationOptions())
        } else if (d == Destination.DeedsOpen) {
            navigator.navigate("loyalty/deeds/list", NavigationOptions())
        } else if (d == Destination.SurprisesListOpen) {
            navigator.navigate("loyalty/surprises/list", NavigationOptions())
        } else if (d == Destination.Invites) {
            navigator.navigate("loyalty/invites", NavigationOptions())
        } else {
        // Any event that matched no branch above, including events that are not Destinations, goes
        // to the view model's own action handling.
        navigator.submitAction(action)
        }
    }
}
