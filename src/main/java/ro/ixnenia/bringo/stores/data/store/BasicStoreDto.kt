package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Store summary in which only id and slug are required; the JSON key "position" fills priority,
 * and the other fields have defaults.
 */
@JsonClass(generateAdapter = true)
data class BasicStoreDto(
    val id: Long,
    val slug: String,
    @Json(name = "position")
    val priority: Int = 0,
    val name: String = "",
    val vendorName: String = "",
    val vendorId: Long = -1L,
)
