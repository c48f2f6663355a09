/*
 * Order shipping method and optional delivery window; setByUser defaults to true.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderShippingDto(
    val method: OrderShippingMethodDto,
    val deliveryDateStart: String?,
    val deliveryDateEnd: String?,
    val setByUser: Boolean = true,
)
