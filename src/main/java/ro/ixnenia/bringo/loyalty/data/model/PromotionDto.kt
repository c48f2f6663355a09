/*
 * Holds one loyalty promotion decoded from JSON, with nested image, vendor, translation and badge
 * objects; keys missing from the payload take the constructor defaults.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * Moshi's generated adapter fails to decode a payload lacking id, code, name or externalVoucher,
 * since these have no defaults; absent nullable fields such as vendor stay null.
 */
@JsonClass(generateAdapter = true)
data class PromotionDto(
	val id: Long,
	val code: String,
	val name: String,
	val description: String = "",
	val priceInPoints: Int = 0,
	val salableWithPoints: Boolean? = null,
	val maxUsagePerCustomer: Int = 0,
	val quantityAvailableForSale: Int? = null,
	val quantitySold: Int = 0,
	val images: List<ImageDto> = emptyList(),
	val endsAt: String = "2050-01-08T11:06:00+02:00",
	val startsAt: String = "2025-01-01T00:00:00+02:00",
	val vendor: LoyaltyVendorDto? = null,
	val loyaltyType: String = "",
	val translations: List<TranslationDto> = emptyList(),
	val badges: List<CustomerBadgeDto> = emptyList(),
	val externalVoucher: Boolean,
	val externalUrl: String? = null,
	val priority: Int = Int.MAX_VALUE,
)
