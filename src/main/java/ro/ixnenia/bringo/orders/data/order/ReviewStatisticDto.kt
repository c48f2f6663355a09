/*
 * Pairs an Int total with a Float stars value, compared by value.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReviewStatisticDto(
  val total: Int,
  val stars: Float
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewStatisticDto) return false
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line with the
    // bit-based stars.hashCode.
    if (java.lang.Float.compare(stars, other.stars) != 0) return false
    return total == other.total
  }

  override fun hashCode(): Int = stars.hashCode() * 31 + total.hashCode()

  override fun toString(): String = "ReviewStatisticDto(stars=$stars, total=$total)"
}
