/*
 * One selectable option in a configuration group, with its id, price, quantity cap and optional
 * translations.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ProductConfigOptionDto(
    val id: Long,
    val price: Int,
    val maxQuantity: Int,
    val translations: List<TranslationDto>? = emptyList()
)
