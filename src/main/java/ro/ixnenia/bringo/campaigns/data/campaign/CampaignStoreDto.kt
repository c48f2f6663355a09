/*
 * Campaign store model with a Moshi-generated adapter. When images or parent is missing from the
 * JSON, the constructor defaults of an empty list and null apply.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class CampaignStoreDto(
  val id: Long,
  val typeTranslations: List<TranslationDto>,
  val slug: String,
  val name: String,
  val vendor: CampaignStoreVendorDto?,
  val images: List<ImageDto>? = emptyList(),
  val webview: Boolean,
  val parent: CampaignParentStore? = null,
)
