/*
 * Search category entry holding an optional main taxon, null by default.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryItemDto(val mainTaxon: SearchTaxonDto? = null)
