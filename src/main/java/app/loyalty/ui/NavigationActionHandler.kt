/*
 * Routes UI events from the benefits screen. Opening the store home or a voucher's sellable list
 * becomes a navigation call on the view model. A buy event is stored in the shared selected-tab
 * state, and any other event goes to submitAction. Both navigations pass an xm_2 built from the
 * same destination map.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.ui.support.xm_2
import app.loyalty.bo.PromotionBo
import loyaltyviewmodel.BenefitsViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

// ===================== NavigationActionHandler =====================

class NavigationActionHandler(
    val viewModel: BenefitsViewModel,
    val navDestinations: Map<Class<out NavDestination>, NavDestination>,
    val selectedTabState: MutableState<UiEvent?>,
    val voucher: PromotionBo?
) : (UiEvent) -> Unit
{
    override fun invoke(invokeEvent: UiEvent) {
        when (invokeEvent) {
            is LoyaltyAction.StoreHomeOpen -> {
                val storesNavigation = navDestinations[StoresNavigationSubgraph::class.java]

                // The store subgraph must be registered in navDestinations. If it is missing or of
                // another type, this event throws IllegalStateException instead of being ignored.
                if (storesNavigation is StoresNavigationSubgraph) {
                    viewModel.navigate(storesNavigation.storeHome.resolveRoute(null, 0L), xm_2(navDestinations, 1))
                } else {
                    throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.");
                }
            }

            is LoyaltyAction.ItemBuy -> selectedTabState.value = invokeEvent

            is LoyaltyAction.MyVouchersSellableOpen -> {
                val sellableId = voucher?.type
                // Navigation needs both a voucher and a non-null type. If either is null the event
                // is dropped silently, which is why the !! below cannot throw.
                val shouldNavigate = voucher != null && sellableId != null

                if (shouldNavigate) {
                    viewModel.navigate(
                        VouchersSellableListNavigationNodeImpl.resolveRoute(
                            sellableId!!,
                            SellableListNavigation.GENERATED
                        ), xm_2(navDestinations, 1))
                }
            }

            else -> viewModel.submitAction(invokeEvent)
        }
    }
}
