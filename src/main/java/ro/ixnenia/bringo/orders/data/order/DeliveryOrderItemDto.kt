/*
 * Holds one delivery order line item with snake_case field names that match the JSON keys.
 * Defaults fill any key missing from the input, and replaced_by nests another item of the same
 * type.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * Moshi pairs this class with DeliveryOrderItemDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DeliveryOrderItemDto(
    val order_item_id: Long? = 0,
    val product_id: Long = 0,
    val original_quantity: Int = 0,
    val quantity: Int = 0,
    val total_sales: Int? = null,
    val price: Int = 0,
    val total_price: Int = 0,
    val product_name_translations: List<TranslationDto>? = emptyList(),
    val weight: Double? = 0.0,
    val product_image: List<ImageDto>? = emptyList(),
    val category: List<TranslationDto>? = emptyList(),
    val notes: String? = null,
    val picker_state: String? = null,
    val replaced_by: DeliveryOrderItemDto? = null,
    val sample: Boolean = false,
)
