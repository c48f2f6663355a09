package ro.ixnenia.bringo.common.data.paging

import com.squareup.moshi.JsonClass

/**
 * Moshi generates AppPageItemsJsonAdapter for this, reading a single "items" array.
 */
@JsonClass(generateAdapter = true)
data class AppPageItems<T>(
    val items: List<T>,
) {
    // The same list, seen with an untyped element type
    val rawItems: List<Any?> = items
}
