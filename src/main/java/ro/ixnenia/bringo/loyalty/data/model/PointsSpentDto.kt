/*
 * Holds one points-spent entry; items default to empty, other fields to null.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsSpentDto(
    val items: List<PointsSpentItemDto> = emptyList(),
    val createdAt: String? = null,
    val name: String? = null
)
