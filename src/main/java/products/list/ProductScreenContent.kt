/*
 * Hosts the multistore product grid in a vertically scrolling LazyColumn and forwards all inputs
 * to GridContent.
 */
package products.list

import app.analytics.Analytics
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import products.ProductsMultistoreViewState

@Composable
fun ProductScreenContent(
  paddingValues: PaddingValues,
  catalogState: ProductsMultistoreViewState,
  onProductClick: (Any) -> Unit,
  states: CoroutineScope,
  cartState: Analytics,
  gridColumnCount: Int
) {
  // rememberLazyListState keeps the scroll position across recompositions and saved-state
  // restoration.
  val lazyListState = rememberLazyListState()
  // zIndex -1 draws the list beneath sibling content of the same parent. The 20 dp horizontal
  // padding sits outside the scroll area, while paddingValues pads the content inside it.
  LazyColumn(
    modifier = Modifier.zIndex(-1f).padding(horizontal = 20.dp), contentPadding = paddingValues, state = lazyListState
  ) {
    GridContent(
      catalogState, gridColumnCount, onProductClick, states, cartState
    )
  }
}
