package products

import androidx.navigation.NavOptionsBuilder

/**
 * The route must match the registered pattern exactly, placeholders included, or nothing is
 * popped.
 */
object ProductsNavigationAction {
    // Pops the back stack up to and including the product details destination
    val popUpToProductDetails: NavOptionsBuilder.() -> Unit = {
        popUpTo(
            "products/{storeSlug}/{productId}?localCartIdForConfig={localCartIdForConfig}&cartItemId={cartItemId}&selectedVariantCode={selectedVariantCode}&storeName={storeName}&mainStoreId={mainStoreId}&categorySlug={categorySlug}&categoryName={categoryName}&categoryCode={categoryCode}",
            PopUpToInclusive2()
        )
    }
}
