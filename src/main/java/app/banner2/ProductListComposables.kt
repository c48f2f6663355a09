/*
 * Turns each of the four render requests from CheckoutRenderer into a composable lambda. Each
 * method builds a content object from its own arguments and hands it to composableLambda together
 * with the caller's composer, a fixed integer key and tracking turned on. The class holds no
 * state, so nothing must be called in any set order.
 */
package app.banner2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues

class ProductListComposables : CheckoutRenderer {

    override fun renderHeader(
        productListType: ApiEndpoint.BannersCart,
        navDestinations: Map<*, *>,
        contentPadding: PaddingValues,
        onEvent: ((Any?) -> Any?)?,
        composer: Composer
    ): ComposableLambda {
        // The header is the only method that takes a BannersCart type rather than any ApiEndpoint.
        // The content constructors take navDestinations before productListType, unlike the
        // parameter order here.
        return composableLambda(composer, 1723412589, true, CountryPickerContent(navDestinations, productListType, contentPadding, onEvent))
    }

    override fun renderItem(
        productListType: ApiEndpoint,
        navDestinations: Map<*, *>,
        contentPadding: PaddingValues,
        onEvent: ((Any?, Any?) -> Any?)?,
        composer: Composer
    ): ComposableLambda {
        // Each method uses its own key, so changing or sharing a key changes which lambda group
        // Compose reuses.
        return composableLambda(composer, -402365380, true, CheckoutFooterContent(navDestinations,productListType, contentPadding, onEvent))
    }
    override fun renderList(
        productListType: ApiEndpoint,
        navDestinations: Map<*, *>,
        contentPadding: PaddingValues,
        productId: Long?,
        onEvent: ((Any?) -> Any?)?,
        content: ComposableLambda?,
        composer: Composer
    ): ComposableLambda {
        // The nullable productId and the optional content lambda pass through unchanged for
        // CheckoutBodyContent to handle.
        return composableLambda(composer, 1554125718, true,
            CheckoutBodyContent(navDestinations, productId, productListType, contentPadding, onEvent, content)
        )
    }

    override fun renderSelector(
        productListType: ApiEndpoint,
        navDestinations: Map<*, *>,
        onEvent: ((Any?, Any?) -> Any?)?,
        composer: Composer
    ): ComposableLambda {
        // Unlike the other three, the selector takes no contentPadding.
        return composableLambda(composer, -1870330027, true, CheckoutSheetContent(navDestinations, productListType, onEvent))
    }
}
