/*
 * Pairs a filter key with an optional list of option values.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterDto(
    val key:String,
    val values:List<CategoryFilterDto>?=null
)
