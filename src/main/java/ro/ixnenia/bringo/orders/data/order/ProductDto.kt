/*
 * Holds a product as read from JSON. @JsonClass asks Moshi to generate its adapter, and parameters
 * with defaults, such as images as an empty list and enabled as true, can be left out of the
 * input.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ProductDto(
    val id: Long,
    val code: String,
    val name: String,
    val translations: List<TranslationDto>,
    val weight: Double? = 0.0,
    val parent: ParentProduct?,
    val images: List<ImageDto> = emptyList(),
    val brandName: String? = null,
    val underAgeRestricted: Boolean = false,
    val mainTaxon: TaxonDto? = null,
    val hasGroupedItems: Boolean = false,
    val hasConfigurations: Boolean = false,
    val pieceSale: Boolean,
    val enabled: Boolean = true
)
