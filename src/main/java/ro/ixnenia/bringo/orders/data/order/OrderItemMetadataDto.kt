/*
 * Per-item metadata whose recommendation flag defaults to false when absent.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemMetadataDto(
    val isRetailRecommendation : Boolean = false
)
