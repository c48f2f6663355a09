/*
 * Describes a product variant with its per-channel pricing, campaigns, promotions, store and stock
 * tracking, and most collections default to empty.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import ro.ixnenia.bringo.products.data.promotion.PromotionDto

@JsonClass(generateAdapter = true)
data class ProductVariantDto(
    val id: Long,
    val code: String,
    val translations: List<TranslationDto>? = emptyList(),
    val channelPricings: Map<String, PricingDto> = emptyMap(),
    val campaigns: List<ProductCampaignWrapperDto> = emptyList(),
    val promotions: List<PromotionDto> = emptyList(),
    val product: ProductDto? = null,
    val store: StoreDto,
    val tracked: Boolean,
    val onHand: Int = -1,
)
