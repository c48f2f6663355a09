/*
 * Immutable search product record holding display, price, category, store and vendor fields, plus
 * nullable query and index identifiers.
 */
package app.search2

import image.ImageBo

data class ProductBo(
    val id: Long,
    val name: String,
    val description: String,
    val image: ImageBo?,
    val brand: String,
    val price: Int,
    val originalPrice: Int,
    val categoryId: Int,
    val categoryName: String,
    val categoryCode: String,
    val storeId: Long,
    val storeName: String,
    val storeSlug: String,
    val vendorId: Long,
    val vendorName: String,
    val queryId: String?,
    val indexName: String?,
)
