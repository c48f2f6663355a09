/*
 * Holds a single Long id, mapped from JSON by Moshi.
 */
package ro.ixnenia.bringo.products.data.favourites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteProductResponseDto(
    val id: Long,
)
