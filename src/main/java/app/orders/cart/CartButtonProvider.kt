package app.orders.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.CartProductBo
import app.cart.ui.AddToCartButtonContent
import app.cart.ui.QuantitySelector
import app.orders.data.CartViewModel
import app.orders.ui.CartAction
import app.util3.findActivity
import cartbutton.AddToCartButtonProvider

/** The cart part's add-to-cart button for product cards (registered in the app's provider map). */
class CartButtonProvider : AddToCartButtonProvider {
    @Composable
    override fun addToCartButton(product: CartProductBo?, onAddToCart: () -> Unit): @Composable () -> Unit =
        { CartItemActions(product, onAddToCart) }
}

/**
 * A product card's add-to-cart button: "Add to cart" while the user's cart at the product's store
 * holds none of it, then the quantity of its cart line with - and +. Each change goes to the
 * activity's CartViewModel as an item operation, which sends a signed-out user to sign-in.
 */
@Composable
fun CartItemActions(item: CartProductBo?, onAddToCartIntent: () -> Unit) {
    if (item == null) return
    val cartViewModel = hiltViewModel<CartViewModel>(LocalContext.current.findActivity() as ViewModelStoreOwner)
    val cartState by cartViewModel.uiState.collectAsState()
    val cart = cartState.cart
    // The active cart follows the store of the product; a cart created since is picked up too.
    if (cart == null || cart.storeId != item.storeId) {
        LaunchedEffect(item.storeId, cartState.existingCarts.size) { cartViewModel.setActiveCart(item.storeId, "") }
    }
    val line = cart?.takeIf { it.storeId == item.storeId }?.items?.firstOrNull { it.variantCode == item.variantCode }
    val onQuantity = { quantity: Int ->
        cartViewModel.submitAction(
            CartAction.ItemOperation(
                localCartId = cartState.activeCartId.takeIf { cart?.storeId == item.storeId && it.isNotBlank() },
                cartItemId = line?.id,
                cartProduct = item,
                quantity = quantity,
                notes = line?.notes.orEmpty(),
                configMap = line?.configuration.orEmpty(),
            )
        )
    }
    val quantity = line?.quantity ?: 0
    if (quantity == 0) {
        Surface(
            modifier = Modifier.fillMaxWidth().height(36.dp),
            shape = RoundedCornerShape(10.dp),
            color = if (item.outOfStock) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.primary,
        ) {
            AddToCartButtonContent(
                isCollapsed = false,
                isUnavailable = item.outOfStock,
                onSelectionChanged = { onQuantity(1) },
                onClick = onAddToCartIntent,
            )
        }
    } else {
        QuantitySelector(
            modifier = Modifier.height(36.dp),
            quantity = quantity,
            maxQuantity = item.cartItemMaxQuantity,
            onQuantityChanged = onQuantity,
            enabled = !item.outOfStock,
            isError = line?.outOfStock == true,
        )
    }
}
