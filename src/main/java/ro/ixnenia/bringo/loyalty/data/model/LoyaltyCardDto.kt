/*
 * Describes a loyalty card and its vendors for Moshi's generated adapter; only images may be
 * absent, defaulting to null.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class LoyaltyCardDto(
    val id: Int,
    val name: String,
    val loyaltyCardBarcodeType: String,
    val images: List<ImageDto>? = null,
    val vendors: List<LoyaltyVendorDto>,
)
