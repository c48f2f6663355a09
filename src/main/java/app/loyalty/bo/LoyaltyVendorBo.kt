/*
 * A loyalty vendor's identity fields plus an optional mapped image.
 */
package app.loyalty.bo

import image.ImageBo

data class LoyaltyVendorBo(
    val id: Long,
    val name: String,
    val code: String,
    val image: ImageBo?
)
