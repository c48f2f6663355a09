/*
 * Wraps a single required integer, points, which its JSON adapter reads and writes.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsSpentItemDto(
  val points: Int
)
