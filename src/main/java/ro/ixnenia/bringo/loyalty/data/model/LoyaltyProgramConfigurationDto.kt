/*
 * Three optional Ints that default to null when absent from the JSON.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramConfigurationDto(
    val extraPoints: Int? = null,
    val intervalAmount: Int? = null,
    val minimumCartAmount: Int? = null
)
