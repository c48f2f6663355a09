/*
 * Routes UI events for the orders screens: order-detail events navigate to the detail route built
 * from orderId and isArchived, and other events go to submitAction.
 */
package app.orders.ui

import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph
import app.ui.lazylist.UiEvent
import app.orders.data.OrderViewModel2

class NavigateActionHandler(
    private val navigator: OrderViewModel2,
) : (UiEvent) -> Unit {
    override operator fun invoke(action: UiEvent) {
        // Navigation always uses a new default NavigationOptions, and the navigating event itself
        // is not submitted.
        when (action) {
            is OrderDetailState.OrderDetail ->
                navigator.navigate(
                    RootOrdersNavigationSubgraph.OrderDetailSubgraph.orderDetailRoute(
                        action.orderId,
                        action.isArchived
                    ), NavigationOptions()
                )

            else -> navigator.submitAction(action)
        }
    }
}
