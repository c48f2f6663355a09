/*
 * Wraps one campaign; hashing uses only its id, which agrees with campaign-based equality.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignWrapperDto(
    val campaign: CampaignDto,
){
    override fun hashCode(): Int = campaign.id.hashCode()
}
