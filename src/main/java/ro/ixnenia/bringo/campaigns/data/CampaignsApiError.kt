/*
 * Campaign API error body that adds no fields to its base error type.
 */
package ro.ixnenia.bringo.campaigns.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class CampaignsApiError(
) : AppApiError()
