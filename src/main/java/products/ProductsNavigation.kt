/*
 * Holds navigation option blocks. Products pops the back stack up to and including the product
 * detail route, so that screen is removed as part of the navigation. The route string is matched
 * as the full registered pattern, placeholders included. Groceries sets no popUpTo options, which
 * leaves the default non-inclusive behaviour.
 */
package products

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class ProductsNavigation {

    class Products : (NavOptionsBuilder) -> Unit {
        override fun invoke(it: NavOptionsBuilder) {
            it.popUpTo(
                "products/{storeSlug}/{productId}?localCartIdForConfig={localCartIdForConfig}&cartItemId={cartItemId}&selectedVariantCode={selectedVariantCode}&storeName={storeName}&mainStoreId={mainStoreId}&categorySlug={categorySlug}&categoryName={categoryName}&categoryCode={categoryCode}",
                PopUpToInclusive()
            )
        }
    }

    class Groceries : (PopUpToBuilder) -> Unit {
        override fun invoke(it: PopUpToBuilder) {
            // Intentionally does nothing.
        }
    }
}
