/*
 * Shows a recommendations block for one product with 16dp of end padding, and draws nothing when
 * the product is null.
 */
package app.banner2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing.ProductBo
import app.pricing.ProductConfigGroupBo
import products.ComputedPricing
import app.products.ui.productRecommendations

@Composable
fun GroupListContent(
    item: ProductBo?,
    title: String,
    handler: ComputedPricing,
    items: List<ProductConfigGroupBo?>
) {
    // The product's own id is passed as the selected item while isProductSelected stays false. The
    // pricing handler and the nullable group list are passed through unchanged.
    if (item != null) {
        productRecommendations(
            modifier = Modifier.padding(end = 16.dp),
            item = item,
            isProductSelected = false,
            productItemIsSelected = item.id,
            title = title,
            itemPrice = handler,
            products = items
        )
    }
}
