package ro.ixnenia.bringo.loyalty.data.model

import ar.s_2

@s_2(generateAdapter = true)
data class LoyaltyProgramConfigurationDto(
    val extraPoints: Int? = null,
    val intervalAmount: Int? = null,
    val minimumCartAmount: Int? = null
)
