/*
 * Holds a shipping method's code and calculator, both non-null strings.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderShippingMethodDto(
    val code: String,
    val calculator: String,
)
