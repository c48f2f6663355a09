/*
 * Holds an order notification where only type is required; optional content carries per-locale
 * title and description translations, whose nested types get Moshi-generated adapters.
 */
package ro.ixnenia.bringo.orders.fcm.order

import com.squareup.moshi.JsonClass

data class OrderNotificationDto(
    val type: String,
    val id: String?,
    val title: String?,
    val body: String?,
    val salesOrderId: String?,
    val deliveryOrderId: String?,
    val content: Content?
) {

    @JsonClass(generateAdapter = true)
    data class Content(val translations: List<Translation>)

    @JsonClass(generateAdapter = true)
    data class Translation(val locale: String, val title: String, val description: String)
}
