package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

/**
 * Carries one required boolean, payWithPoints, serialized by a Moshi adapter.
 */
@JsonClass(generateAdapter = true)
data class PointsAsPaymentReq(
    val payWithPoints: Boolean
)
