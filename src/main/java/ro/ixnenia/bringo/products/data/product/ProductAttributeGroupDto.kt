/*
 * Pairs a numeric attribute-group id with its code.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAttributeGroupDto(
    val id: Long,
    val code: String
)
