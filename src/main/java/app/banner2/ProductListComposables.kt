package app.banner2

import androidx.compose.runtime.Composable

/**
 * Each render method returns a composable lambda instead of drawing, so the content appears only
 * where and when the caller invokes it.
 */
class ProductListComposables : CheckoutRenderer {

    @Composable
    override fun renderSelector(
        productListType: ProductListMode.ProductListSource,
        navDestinations: Map<String, Any>,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        onEvent: ((Any) -> Unit)?
    ): @Composable () -> Unit {
        return { CountryPickerContent(navDestinations, productListType, contentPadding, onEvent) }
    }

    @Composable
    override fun renderList(
        productListType: ProductListMode,
        navDestinations: Map<String, Any>,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        onEvent: ((Long, String) -> Unit)?
    ): @Composable () -> Unit {
        // navDestinations comes before productListType here, the reverse of this method's
        // parameter order.
        return { CheckoutFooterContent(navDestinations,productListType, contentPadding, onEvent) }
    }
    @Composable
    override fun renderItem(
        productListType: ProductListMode,
        navDestinations: Map<String, Any>,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        productId: Long?,
        onEvent: ((Any) -> Unit)?,
        content: (@Composable () -> Unit)?
    ): @Composable () -> Unit {
        return {
            // productId and content are passed through unchanged, including when they are null.
            CheckoutBodyContent(navDestinations, productId, productListType, contentPadding, onEvent, content)
        }
    }

    @Composable
    override fun renderHeader(
        productListType: ProductListMode,
        navDestinations: Map<String, Any>,
        onEvent: ((Long, String) -> Unit)?
    ): @Composable () -> Unit {
        return { CheckoutSheetContent(navDestinations, productListType, onEvent) }
    }
}
