/*
 * Pairs a user's barcode with its loyalty card definition.
 */
package app.loyalty.bo

data class UserLoyaltyCardBo(
    val id: Int,
    val barcode: String,
    val loyaltyCard: LoyaltyCardBo,
)
