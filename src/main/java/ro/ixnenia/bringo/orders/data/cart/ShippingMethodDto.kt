/*
 * Shipping method as sent in JSON; because translations and availableDates have defaults, its
 * adapter has to record which of those keys were absent.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ShippingMethodDto(
    val calculator: String,
    val code: String,
    val name: String,
    val description: String,
    val translations: Map<String, TranslationDto>? = emptyMap(),
    val price: Int,
    val configuration: ConfigurationDto?,
    val availableDates: List<ShippingSlotDto> = emptyList()
)
