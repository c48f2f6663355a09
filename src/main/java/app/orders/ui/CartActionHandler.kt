/*
 * Turns UI events into navigation or view-model actions, with one CartsViewModel serving as both
 * navigator and action sink. Since the class is itself a function of UiEvent, an instance can be
 * passed wherever an event callback is expected.
 */
package app.orders.ui

import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import app.ui.lazylist.UiEvent
import app.orders.data.CartsViewModel
import compose.navigation.NavigationOptions

/**
 * OpenCart and OpenEvreVelInfo become navigation. Every other event is passed to submitAction.
 */
class CartActionHandler(private val navigator: CartsViewModel) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        // The type checks run in order, so the first matching branch decides and the others are
        // skipped.
        if (event is CartAction2.OpenCart) {
            val mainStoreId2 = event.mainStoreId
            // OpenCart always opens a non-shared cart, passing localCartId as cartId.
            navigator.navigate(
                CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CartScreenNodeImpl.createRoute(
                    storeSlug = event.storeSlug,
                    mainStoreId = mainStoreId2,
                    localCartId = event.localCartId,
                    newlyCreatedFlash = false
                ),
                NavigationOptions()
            )
        } else if (event is CartAction.OpenEvreVelInfo) {
            // This route is a fixed string and takes nothing from the event.
            navigator.navigate("carts/shared/info", NavigationOptions())
        } else {
            // Any event matching neither type ends up here.
            navigator.submitAction(event)
        }
    }
}
