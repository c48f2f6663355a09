/*
 * Holds a product taxon's code and its translations, which default to an empty list when not
 * given.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ProductTaxonDto(
    val code: String,
    val translations: List<TranslationDto> = emptyList()
)
