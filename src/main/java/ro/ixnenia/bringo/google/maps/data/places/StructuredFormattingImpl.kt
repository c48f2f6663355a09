/*
 * Holds one place text split into a required main string and a required secondary string, each
 * with an optional list of matched substrings, read from snake_case JSON keys.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StructuredFormattingImpl(

    @Json(name = "main_text")
    val mainText: String,

    @Json(name = "main_text_matched_substrings")
    val mainTextMatchedSubstrings: List<MatchedSubstringImpl>?,

    @Json(name ="secondary_text")
    val secondaryText: String,

    @Json(name = "secondary_text_matched_substrings")
    val secondaryTextMatchedSubstrings: List<MatchedSubstringImpl>?

)
