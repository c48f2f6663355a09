/*
 * Moshi-generated adapters read this product variant and use defaults for tracked, onHand and
 * campaigns when they are absent.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVariantDto(
    val id: Long,
    val code: String,
    val product: ProductDto,
    val store: OrderStoreDto?,
    val tracked: Boolean = false,
    val onHand: Int = 0,
    val campaigns: List<CampaignWrapperDto> = listOf(),
)
