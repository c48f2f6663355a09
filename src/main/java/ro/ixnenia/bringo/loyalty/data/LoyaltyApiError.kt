/*
 * Loyalty API error type that adds no members to AppApiError and asks Moshi to generate its
 * adapter.
 */
package ro.ixnenia.bringo.loyalty.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.AppApiError

@JsonClass(generateAdapter = true)
class LoyaltyApiError : AppApiError()
