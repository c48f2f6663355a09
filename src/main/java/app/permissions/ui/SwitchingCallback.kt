/*
 * Dispatches on the stored kind: 0 runs the captured no-argument callback, 1 sets a fixed
 * deep-link URI pattern on the received NavDeepLinkDslBuilder, and any other kind writes the
 * received value into the captured MutableState.
 */
package app.permissions.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavDeepLinkDslBuilder

internal class SwitchingCallback(private val target: Any, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(result: Any): Any = when (kind) {
        0 -> { (target as () -> Unit).invoke(); }
        1 -> { (result as NavDeepLinkDslBuilder).uriPattern = "exampleapp://carts/cart?storeSlug={storeSlug}&mainStoreId={mainStoreId}&localCartId={localCartId}&newlyCreatedFlash={newlyCreatedFlash}"; Unit }
        else -> { (target as MutableState<Any?>).value = result; Unit }
    }
}
