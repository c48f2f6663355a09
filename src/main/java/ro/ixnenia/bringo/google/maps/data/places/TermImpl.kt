/*
 * Holds one term as an integer offset and its string value.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermImpl(

    val offset: Int,

    val value: String
)
