/*
 * Holds one product attribute: code, name, value and optional choices.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAttributeDto(
    val code: String,
    val name: String,
    val value: String,
    val attributeChoices: List<String>? = null
)
