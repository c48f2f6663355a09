/*
 * Immutable state for the EvreVel invite screen: phone number, country, loyalty cards, loading
 * flag and error, all unset by default.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import ro.ixnenia.bringo.countries.data.CountryBo

data class EvreVelInviteViewState(
    val phoneNumber: String? = null,
    val countryBo: CountryBo? = null,
    val availableLoyaltyCards: List<LoyaltyCard>? = null,
    val isLoading: Boolean = false,
    val error: ErrorInfo<*>? = null
){
    companion object{
        /**
         * Equal to a default-constructed instance.
         */
        val empty = EvreVelInviteViewState()
    }
}
