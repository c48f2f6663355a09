/*
 * Holds a campaign as parsed from JSON: absent lists, destination and dates take their defaults,
 * while id, name, slug, enabled and position are required.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class CampaignDto(
    val id: Long,
    val name: String,
    val slug: String,
    val translations: List<CampaignTranslationDto> = listOf(),
    val images: List<ImageDto>? = listOf(),
    val stores: List<CampaignStoreWrapperDto> = listOf(),
    val destination: String = "campaign",
    val enabled: Boolean,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val position: Int
)
