/*
 * Draws one store's header row in the product list. Tapping it passes the StoreInfo itself, not a
 * product, to the shared click callback.
 */
package products.list

import app.analytics.Analytics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.stores.data.StoreInfo

@Composable
fun LazyItemScope.CategoryHeaderItem(
  onProductClick: (Any) -> Unit,
  category: StoreInfo,
  states: CoroutineScope,
  cartState: Analytics
) {
  // The store name is passed both as storeName and as infoCard; states and cartState are accepted
  // but not used here.
  StoreHeader(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 20.dp, bottom = 8.dp)
      .clickable { onProductClick(category) },
    storeSlug = category.slug2,
    storeName = category.name,
    infoCard = category.name
  )
}
