/*
 * Describes one page of history results: page counters plus the item wrapper under "inline".
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryPagedResponse<T>(
  val page: Int,
  val pages: Int,
  val limit: Int,
  val total: Int,

  val inline: HistoryPageItems<T>
)
