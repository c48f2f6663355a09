/*
 * Loads the available stores for the filter's store type into productsState, keyed by id. Filters
 * other than SearchStores use an empty type, and duplicate ids keep the last store.
 */
package products

import app.banner2.ApiEndpoint

class ProductsListCollector(
    private val viewModel: ProductsMultistoreViewModel,
    private val filter: ApiEndpoint
) {

    suspend fun collect() {
        val storeType =
            if (filter is ApiEndpoint.SearchStores) (filter).storeType else ""
        val stores = viewModel.storesInteractor.availableStoresList(storeType)
        viewModel.productsState.value = stores.associateBy { it.id }
    }
}
