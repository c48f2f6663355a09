package app.orders.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.CartProductBo
import app.orders.data.CartViewModel
import app.logging2.LoggerHolder
import app.cart.ui.CartEventHandler
import app.orders.cart.CartItemActions
import app.util3.findActivity

@Composable
fun CartItemActionsDetailed(
    productId: Long?,
    item: CartProductBo?,
    configMap: Map<Long, Int>,
    onAddToCartIntent: () -> Unit
) {
    // The view model is scoped to the hosting activity.
    val activity = LocalContext.current.findActivity()
    // The cast fails at runtime if the found activity is null or not a ViewModelStoreOwner.
    val cartViewModel = hiltViewModel<CartViewModel>(activity as ViewModelStoreOwner)
    val cartState = cartViewModel.cartState.collectAsState()

    CartEventHandler(
        cartState.value.event,
        remember(cartViewModel) { { cartViewModel.onEventHandled(it) } }
    )

    if (item?.storeId != null) {
        val targetStoreId = item.storeId
        val cart = cartState.value.cart
        // The active cart is switched when no cart is loaded or it belongs to another store.
        if (cart == null || cart.storeId != targetStoreId) {
            // Keyed on the store id, so the switch runs once per store rather than on every
            // recomposition.
            LaunchedEffect(item.storeId) {
                cartViewModel.setActiveCart(item.storeId, "")
            }
        }
    }

    // Without a category code nothing is rendered.
    if (item?.categoryCode != null) {
        // An entry matches only inside the active group, by product id or by identical
        // configuration and category code.
        val matchingItem = cartState.value.cart?.items?.firstOrNull {
            val activeGroup = cartState.value.activeGroup
            activeGroup != null && it.groupId == activeGroup.id &&
                (it.productId == productId ||
                    (it.configuration == configMap && it.categoryCode == item.categoryCode))
        }
        val logger = LoggerHolder.logger.current
        // Rebuilt when the matched entry changes, so the handler always carries the current cart
        // entry.
        val addToCartHandler = remember(logger, configMap, cartViewModel, cartState, matchingItem, item) {
            AddToCartHandler(
                logger = logger,
                configMap = configMap,
                actionSink = cartViewModel,
                cartState = cartState,
                cartItem = matchingItem,
                source = item
            )
        }
        CartItemActions(
            itemQuantity = matchingItem?.quantity,
            minQuantityValue = item.minQuantity,
            itemNotes = matchingItem?.notes,
            maxQuantityValue = item.cartItemMaxQuantity,
            isConfigurable = matchingItem?.configurable == true,
            outOfStock = item.outOfStock || (matchingItem?.outOfStock ?: false),
            onAddToCart = addToCartHandler,
            onHandleNavigation = onAddToCartIntent
        )
    }
}
