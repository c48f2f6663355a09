/*
 * Holds a named, coded entry with its translations; all three properties are required and
 * non-null.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class TaxonDto(
    val name: String,
    val code: String,
    val translations : List<TranslationDto>,
)
