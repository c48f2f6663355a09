/*
 * Holds a loyalty card's barcode, barcode type, id and analytics provider.
 */
package loyalty.domain

data class LoyaltyCardParams(
    val barcode: String,
    val barcodeType: String,
    val loyaltyCardId: Int,
    val analyticsCardProvider: String
)
