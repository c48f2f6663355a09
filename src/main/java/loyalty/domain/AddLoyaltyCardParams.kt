/*
 * Wraps the card parameters passed to the add-card use case.
 */
package loyalty.domain

data class AddLoyaltyCardParams(val loyaltyCardParams: LoyaltyCardParams)
