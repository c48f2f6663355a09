/*
 * Value type pairing a loyalty card id with its vendor code.
 */
package app.loyalty

data class LoyaltyCard(val cardId: Int, val vendorCode: String)
