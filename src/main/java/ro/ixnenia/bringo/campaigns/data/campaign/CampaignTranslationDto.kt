/*
 * Holds a campaign's localized text for one locale, where productNotes and cartNotes may be null.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignTranslationDto(
    val locale: String,
    val name: String,
    val productNotes: String?,
    val cartNotes: String?,
    )
