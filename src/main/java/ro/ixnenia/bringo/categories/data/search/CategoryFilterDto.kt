/*
 * Holds one filter option's name with a count that defaults to zero when absent.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilterDto(
    val name:String,
    val count:Int=0
)
