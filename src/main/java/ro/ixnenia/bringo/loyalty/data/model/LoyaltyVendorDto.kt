/*
 * Holds one loyalty vendor decoded from JSON; enabled defaults to false and images to null when
 * absent.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class LoyaltyVendorDto(
    val id: Long,
    val name: String,
    val code: String,
    val enabled: Boolean = false,
    val loyaltyCardEnabled: Boolean,
    val images: List<ImageDto>? = null,
)
