/*
 * Config entry with an id, its translations list, and a displayQuantity flag that defaults to
 * false.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ConfigItemDto(
    val id: Long,
    val translations: List<TranslationDto>,
    val displayQuantity: Boolean = false,
)
