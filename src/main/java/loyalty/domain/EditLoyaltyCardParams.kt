/*
 * Holds the card id, the new card parameters and an optional delete flag.
 */
package loyalty.domain

data class EditLoyaltyCardParams(
    val userLoyaltyCardId: Int,
    val loyaltyCardParams: LoyaltyCardParams,
    val delete: Boolean? = null,
)
