package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * DTO for items sellable in the loyalty area
 */
@JsonClass(generateAdapter = true)
data class ItemSellableDto(
    val id: Long,
    val events: List<ItemSellableEventDto> = emptyList(),
    val vendor: LoyaltyVendorDto? = null,
    val images: List<ImageDto> = emptyList(),
    val badges: List<CustomerBadgeDto> = emptyList(),
    val regulationFilePath: String? = null,
    val winnersFilePath: String? = null,
    
    // Date fields
    val startsAt: String,
    val endsAt: String,
    
    // Location fields
    val address: String = "",
    val winnersCount: Int = 0,
    val locationName: String? = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    
    // Other fields
    val enabled: Boolean,
    val priceInPoints: Int,
    val maxUsagePerCustomer: Int,
    val target: Int = 0, // Default to 0
    val quantitySold: Int = 0, // Default to 0
    val loyaltyType: String,
    
    // Translations
    val translations: List<TranslationDto>,
    val fallbackLocale: String
)
