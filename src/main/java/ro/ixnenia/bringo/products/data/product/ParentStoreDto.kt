/*
 * Identifies a parent store by a numeric id and a slug string.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentStoreDto(
    val id: Long,
    val slug: String,
)
