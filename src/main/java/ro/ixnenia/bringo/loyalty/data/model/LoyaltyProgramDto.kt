/*
 * Loyalty program data; id and badges have no defaults and must be present in JSON.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramDto(
    val id: Long,
    val provider: String = "",
    val numberOfPoints: Int = 0,
    val configuration: List<LoyaltyProgramConfigurationDto> = emptyList(),
    val badges: List<CustomerBadgeDto>
)
