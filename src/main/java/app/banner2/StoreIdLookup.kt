package app.banner2

import app.pricing.ProductAttributeBo
import app.pricing.ProductBo
import products.AttributeDisplay

class StoreIdLookup(
    val productSource: AttributeDisplay?,
    val catalog: ProductBo,
    val key: ProductAttributeBo,
    val code: String,
    val onResult: (Long) -> Unit
) :
    () -> Unit {

    override fun invoke() {
        // Without a product on the source, take the first grouped item carrying the matching attribute
        val storeId = productSource?.product?.id ?: catalog
            .groupedItems
            .firstOrNull { product ->
                product.attributes.any { attr ->
                    attr.code == key.code && attr.name == code
                }
            }
            ?.id
        // If the source has no product and no grouped item matches, onResult is never called, so
        // the caller gets no signal.
        if (storeId != null) {
            onResult(storeId)
        }
    }
}
