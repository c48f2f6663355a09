/*
 * Holds a user's point totals, soon-expiring points and their expiry date.
 */
package app.loyalty.bo

data class LoyaltyPointsBo(
    val total: Int,
    val available: Int,
    val soonToExpire: Int,
    val expirationDate: String
)
