/*
 * Holds one points-earned entry; every field has a default value.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsEarnedDto(
    val totalPoints: Int = 0,
    val createdAt: String? = null,
    val name: String? = null
)
