/*
 * Shows the add-to-cart row for one product and wires it to the cart view model scoped to the
 * hosting activity. When the product page opens or the product changes, the composable sets the
 * active group. It also switches the active cart whenever the loaded cart belongs to another
 * store. It then looks for a cart line that matches this product and builds an AddToCartHandler
 * from that line. When the product has no category code, no row is shown.
 */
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
import app.logging2.LocalLogger
import app.cart.ui.OrderScreen
import app.cart.ui.addCartItemRow
import app.util3.findActivity

@Composable
fun CartItemActionsDetailed(
    productId: Long?,
    item: CartProductBo?,
    configMap: Map<Long, Int>,
    /** The price of the options chosen, per piece: the server adds it to the line's unit price. */
    configuredPrice: Int,
    onAddToCartIntent: () -> Unit
) {
    // The view model is scoped to the hosting activity.
    val activity = LocalContext.current.findActivity()
    val cartViewModel = hiltViewModel<CartViewModel>(activity as ViewModelStoreOwner)
    val cartState = cartViewModel.uiState.collectAsState()

    // The callback is remembered per view model, so OrderScreen gets the same lambda on every
    // recomposition.
    OrderScreen(
        cartState.value.error,
        remember(cartViewModel) { { cartViewModel.submitAction(it) } }
    )
    // The cart's lines are matched inside the group of the product (variant) chosen on the page.
    LaunchedEffect(productId) { cartViewModel.setActiveGroup(productId) }

    if (item?.storeId != null) {
        val targetStoreId = item.storeId
        val cart = cartState.value.cart
        // The effect is keyed on the store id, so it starts again when the product's store
        // changes, and it only enters composition while the cart is missing or belongs to another
        // store.
        if (cart == null || cart.storeId != targetStoreId) {
            LaunchedEffect(item.storeId) {
                cartViewModel.setActiveCart(item.storeId, "")
            }
        }
    }

    if (item?.categoryCode != null) {
        // A line matches when it is in the active group and either has this productId, or has an
        // equal configuration map and the same category code. With no active group nothing
        // matches, so matchingItem is null and the handler carries no cart item id.
        val matchingItem = cartState.value.cart?.items?.firstOrNull {
            val activeGroup = cartState.value.activeGroup
            activeGroup != null && it.groupId == activeGroup.id &&
                (it.productId == productId ||
                    (it.configuration == configMap && it.categoryCode == item.categoryCode))
        }
        val logger = LocalLogger.current
        // Because matchingItem is a key, the handler is rebuilt once the cart loads and a line
        // matches, and from then on it sends that line's id.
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
        addCartItemRow(
            count = matchingItem?.quantity,
            maxQuantity = item.cartItemMaxQuantity,
            price = matchingItem?.notes.orEmpty(),
            label = item.price + configuredPrice,
            isAvailableByStock = matchingItem?.isConfigurable == true,
            isAvailable = item.outOfStock || (matchingItem?.outOfStock ?: false),
            addToCart = addToCartHandler,
            onAddToCartIntent = onAddToCartIntent
        )
    }
}
