/*
 * Starts collecting the view model's products list in its own scope, then requests the load for
 * listType.
 */
package products.list

import androidx.lifecycle.viewModelScope
import app.banner2.ApiEndpoint
import app.products.domain.MultistoreProductsList
import products.ProductsMultistoreViewModel
import products.ProductsListCollector
import kotlinx.coroutines.launch

/** Triggers loading of the multistore products for the given list type. */
class ProductsMultistoreLoadEffect(
  private val viewModel: ProductsMultistoreViewModel,
  private val listType: ApiEndpoint
) {
  operator fun invoke() {
    // launch returns at once, so execute below runs without waiting for collection to finish.
    viewModel.viewModelScope.launch { ProductsListCollector(viewModel, listType).collect() }
    viewModel.multistoreProductsList
      .execute(MultistoreProductsList.MultistoreProductsListParams(listType))
  }
}
