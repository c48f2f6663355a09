package cartbutton

import androidx.compose.runtime.Composable
import app.cart.CartProductBo

/**
 * The add-to-cart button that product cards draw for a product. The cart part supplies it
 * through the app's provider map, so the products part needs no cart code of its own.
 */
interface AddToCartButtonProvider {
    /** The button for [product]; [onAddToCart] runs when the user asks to add it. */
    @Composable
    fun addToCartButton(product: CartProductBo?, onAddToCart: () -> Unit): @Composable () -> Unit
}
