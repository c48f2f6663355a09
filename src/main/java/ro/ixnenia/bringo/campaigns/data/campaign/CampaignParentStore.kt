/*
 * Model of a parent store's id and slug, with a Moshi-generated adapter.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CampaignParentStore(
  public val id: Long,
  public val slug: String,
)
