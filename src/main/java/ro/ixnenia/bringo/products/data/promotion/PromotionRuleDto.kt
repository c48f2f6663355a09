/*
 * Holds one promotion rule; isCampaign is true only when type is exactly "campaign".
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionRuleDto(
  val type: String,
) {
  val isCampaign = type == "campaign"
}
