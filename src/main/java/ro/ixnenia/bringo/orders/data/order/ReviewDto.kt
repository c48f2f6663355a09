/*
 * Review data for Moshi; only comment is nullable, defaulting to null.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDto(
  val stars: Float,
  val comment: String? = null,
  val nickname: String,
  val created_at: String
)
