/*
 * Moshi-decoded store record whose parent store is optional, null when absent.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDto(
    val id: Long,
    val slug: String,
    val name: String,
    val vendor: VendorDto,
    val parent: ParentStoreDto? = null,
)
