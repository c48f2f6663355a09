/*
 * Holds one service provider user as read from JSON. Property names match the snake_case keys, and
 * every property is nullable with a default.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

/**
 * Each default here applies only when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ServiceProviderUserDto(
    val first_name: String? = null,
    val last_name: String? = null,
    val username: String? = null,
    val phone_number: String? = null,
    val device_registration_id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val medias: List<ImageDto?>? = emptyList(),
    val reviews : List<ReviewDto?>? = emptyList(),
    val review_statistics : List<ReviewStatisticDto?>? = emptyList(),
    val number_of_orders : Int? = 0,
    val chat_enabled : Boolean? = true
)
