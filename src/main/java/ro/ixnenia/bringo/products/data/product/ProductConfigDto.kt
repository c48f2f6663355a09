/*
 * Describes a product configuration group: its id, optional translations, an allowed item-count
 * range defaulting to 0–255, and its selectable options.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ProductConfigDto(
    val id: Long,
    val translations: List<TranslationDto>? = emptyList(),
    val minItemsRequired: Int = 0,
    val maxItemsRequired: Int = 255,
    val items: List<ProductConfigOptionDto> = emptyList()
)
