/*
 * Immutable loyalty card with its barcode format name and vendors.
 */
package app.loyalty.bo

import image.ImageBo

data class LoyaltyCardBo(
    val id: Int,
    val name: String,
    val loyaltyCardBarcodeType: String,
    val image: ImageBo?,
    val vendors: List<LoyaltyVendorBo>,
)
