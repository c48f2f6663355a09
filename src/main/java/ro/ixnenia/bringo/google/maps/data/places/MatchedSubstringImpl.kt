package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonClass

/** A matched substring, given by its length and offset. */
@JsonClass(generateAdapter = true)
data class MatchedSubstringImpl(
    /** Length of the substring. */
    val length: Int,

    /** Offset of the matching substring. */
    val offset: Int,
)
