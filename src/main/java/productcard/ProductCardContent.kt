package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pricing.ProductBo

/**
 * One product card of a grid (app.products.card.ProductCardContent); a tap runs [onProductClick].
 * [isMoneyProduct] marks a product of a vendor the user holds a loyalty card for: its price is the
 * loyalty price. [sectionIndex] is the card's position in its list.
 */
@Composable
fun ProductCardContent(
    product: ProductBo,
    isMoneyProduct: Boolean,
    sectionIndex: Long,
    onProductClick: () -> Unit,
    modifier: Modifier,
) {
    app.products.card.ProductCardContent(modifier, product, isMoneyProduct, false, sectionIndex, false, null) { _, _, _, _ ->
        onProductClick()
    }
}
