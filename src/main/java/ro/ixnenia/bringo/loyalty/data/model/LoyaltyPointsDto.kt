/*
 * Holds loyalty point counts and an expiry date; every field has a default, so any may be absent
 * from the JSON.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPointsDto(
    val availablePointsThatWillExpire: Int = 0,
    val availablePointsFromThisYear: Int = 0,
    val pointsForBadge: Int = 0,
    val totalPointsFromCurrentYear: Int = 0,
    val expireDate: String = ""
)
