package products

import app.pricing.ProductBo
import app.stores.data.StoreInfo

class StoresWithProductsMapFunction {
    // Groups the products by their store; products of unknown stores are dropped
    suspend operator fun invoke(
            products: List<ProductBo>?,
            storeIds: Map<Long, StoreInfo>,
    ): Map<StoreInfo, List<ProductBo>> {
        // A null product list yields no stores.
        if (products == null) return emptyMap()
        // Unmatched store ids collect under StoreInfo.EMPTY so the filter removes them in one
        // pass.
        return products.groupBy { storeIds[it.storeId] ?: StoreInfo.EMPTY }
                .filter { it.key != StoreInfo.EMPTY && it.value.isNotEmpty() }
    }
}
