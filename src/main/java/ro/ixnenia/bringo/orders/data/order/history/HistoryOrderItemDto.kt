/*
 * Holds one item of a past order as parsed from JSON by a Moshi-generated adapter, with property
 * names matching the snake_case keys and a substitute item nested through replaced_by.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * The generated adapter rejects a missing price, quantity, original_quantity or
 * product_name_translations because they have no defaults, while other absent keys take their
 * declared defaults.
 */
@JsonClass(generateAdapter = true)
data class HistoryOrderItemDto(
    val vrac: Boolean = false,
    val price: Int,
    val weight: Int? = null,
    val quantity: Int,
    val product_id: Long = 0,
    val replaced_by: HistoryOrderItemDto? = null,
    val total_price: Int = 0,
    val picker_state: String? = null,
    val piece_weight: Int? = null,
    val original_quantity: Int,
    val product_name_translations: List<TranslationDto>,
    val category: List<TranslationDto>? = emptyList(),
    val sample: Boolean = false,
    val product_image: List<ImageDto> = emptyList()
)
