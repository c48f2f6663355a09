package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonClass

/**
 * Holds the "resources" list of a paged history response.
 */
@JsonClass(generateAdapter = true)
data class HistoryPageItems<T>(
  val resources: List<T>
)
