/*
 * Builds the lazy-list items for the multistore grid. For each entry in storesWithProducts it adds
 * a header item, then product rows separated by spacers. Each cell is drawn by ProductGridItem,
 * which shares the same click callback.
 */
package products.list

import app.analytics.Analytics
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import grid.ProductGridItemRow
import grid.verticalSpacer
import kotlinx.coroutines.CoroutineScope
import app.pricing.ProductBo
import products.ProductsMultistoreViewState

fun LazyListScope.GridContent(
  catalogState: ProductsMultistoreViewState,
  gridColumnCount: Int,
  onProductClick: (Any) -> Unit,
  states: CoroutineScope,
  cartState: Analytics
) {


  catalogState.storesWithProducts.forEach { (category, products) ->
    item { CategoryHeaderItem(onProductClick, category, states, cartState) }

    // Only the first gridColumnCount products of each store are kept, so each store emits at most
    // one row. For example, 5 products with 2 columns keep 2 and give one row.
    val itemsRow = mutableListOf<ProductBo>()
    itemsRow += products.take(gridColumnCount)
    // Default PaddingValues are all zero, so the top and bottom spacers add no height.
    val contentPadding = PaddingValues()
    val itemContent: @Composable LazyItemScope.(Int, ProductBo) -> Unit = { index, product ->
      ProductGridItem(catalogState, onProductClick, category, cartState, states, index, product)
    }
    // Ceiling division of items by columns. gridColumnCount must be positive, because 0 makes the
    // modulo throw ArithmeticException. A store with no products gives 0 rows and shows only its
    // header.
    val itemRowCount =
      if (itemsRow.size % gridColumnCount == 0) itemsRow.size / gridColumnCount else (itemsRow.size / gridColumnCount) + 1
    // Top padding before the first row, 8.dp between rows, bottom padding after the last one
    repeat(itemRowCount) { gridRowCountIndex ->
      if (gridRowCountIndex == 0) verticalSpacer(contentPadding.calculateTopPadding())

      item { ProductGridItemRow(contentPadding, gridColumnCount, 16.dp, gridRowCountIndex, itemsRow, itemContent) }

      if (gridRowCountIndex < itemRowCount - 1) verticalSpacer(8.dp) else verticalSpacer(contentPadding.calculateBottomPadding())
    }
  }
}
