/*
 * Describes a product as received in JSON, including nested taxon, images, variants, translations,
 * attributes, configurations, promotions and grouped items. The JsonClass annotation asks Moshi to
 * build an adapter for it.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import ro.ixnenia.bringo.products.data.promotion.PromotionDto

/**
 * id and code have no defaults and cannot be null, so they must appear in the JSON.
 * nutritionalScore defaults to an empty string and bio to false, though both types allow null.
 * groupedItems nests further ProductDto values.
 */
@JsonClass(generateAdapter = true)
data class ProductDto(
    val id: Long,
    val code: String,
    val name: String? = null,
    val mainTaxon: ProductTaxonDto? = null,
    val images: List<ImageDto> = emptyList(),
    val storeVariants: List<ProductVariantDto> = emptyList(),
    val translations: List<TranslationDto> = emptyList(),
    val brandName: String? = null,
    val underAgeRestricted: Boolean = false,
    val hasGroupedItems: Boolean = false,
    val hasConfigurations: Boolean = false,
    val attributes: List<ProductAttributeDto> = emptyList(),
    val configurations: List<ProductConfigDto> = emptyList(),
    val groupedItems: List<ProductDto> = emptyList(),
    val groupedItemsDisplayImages: Boolean = false,
    val groupedByAttribute: ProductAttributeGroupDto? = null,
    val promotions: List<PromotionDto> = emptyList(),
    val nutritionalScore: String? = "",
    val bio: Boolean? = false,
    val countryOfOrigin: String? = null,

    val defaultUom: String?,
    val defaultWeight: Int?,
    val pieceSale: Boolean?,
    val pieceWeight: Int?,
    val pieceUom: String?,
    val bulkUom: String?,
    val vrac: Boolean?,
    val promoted: Boolean = false,
    val adId: String? = null,
)
