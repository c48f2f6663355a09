/*
 * Holds one autocomplete prediction. Its adapter requires description, matched_substrings,
 * structured_formatting and terms, while place_id, reference and types may be absent or null.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacesAutocompletePredictionImpl(
    val description: String,
    @Json(name = "matched_substrings") val matchedSubstrings: List<MatchedSubstringImpl>,
    @Json(name = "place_id") val placeId: String?,
    val reference: String?,
    @Json(name = "structured_formatting") val structuredFormatting: StructuredFormattingImpl,
    val terms: List<TermImpl>,
    val types: List<String>?
)
