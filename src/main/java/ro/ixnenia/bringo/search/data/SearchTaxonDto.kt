/*
 * Category taxon with a code, translations and an optional hit count, null by default.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class SearchTaxonDto(
    val code: String,
    val nbHits: Int? = null,
    val translations: List<TranslationDto>
)
