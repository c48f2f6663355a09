/*
 * Groups a promo image with its name, loyalty flag and black-and-white flag.
 */
package app.pricing

import image.ImageBo

data class PromoImage(
    val image: ImageBo,
    val showAsBw: Boolean,
    val isLoyalty: Boolean,
    val promoName: String
)
