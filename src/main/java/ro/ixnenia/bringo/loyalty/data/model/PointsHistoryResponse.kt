/*
 * Holds the earned (received) and spent (used) point lists, both nullable.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsHistoryResponse(
    val received: List<PointsEarnedDto>?,
    val used: List<PointsSpentDto>?
)
