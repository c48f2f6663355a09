/*
 * Points used and available for one vendor; only id is required when parsing.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorPointsDto(
    val id: Int,
    val used: Int = 0,
    val available: Int = 0,
    val type: String? = null,
    val vendor: LoyaltyVendorDto? = null,
)
