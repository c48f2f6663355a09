/*
 * Draws a store header for one cart and keeps its click action across recompositions. invoke runs
 * only when shouldExecute allows it. It builds the image URL under the cache path from the cart's
 * image and passes the name, item count and an owner name to StoreHeaders.StoreHeader.
 */
package app.orders.ui

import androidx.compose.runtime.Composer
import app.cart.mapping.CartSimpleBo
import cartui.StoreHeaders
import lambdas.ComposableLambda3
import app.orders.data.CartsViewState

class CachedImageItem(
    @JvmField val image: CartSimpleBo,
    @JvmField val onClick: (String) -> Unit,
    @JvmField val key: String,
    @JvmField val user: CartsViewState,
) : ComposableLambda3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val url = image.image?.buildUrl("cache/sylius_medium/")
            val callback = onClick
            val cartKey = key
            // A new CartClickAction is built only when the callback, the cart object or the key
            // changed, or on first composition when nothing is remembered yet; otherwise the
            // stored one is reused.
            val invalid = composer.changed(callback) or composer.changedInstance(image) or composer.changed(cartKey)
            var action = composer.rememberedValue()
            if (invalid || action === Composer.Empty) {
                action = CartClickAction(callback, image, cartKey)
                composer.updateRememberedValue(action)
            }
            StoreHeaders.StoreHeader(
                url,
                image.name,
                image.itemsCount,
                // The owner's name is hidden when the cart belongs to the current user.
                image.owner.let { if (it.code == user.currentUser.id) null else it.name },
                action as () -> Unit,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
