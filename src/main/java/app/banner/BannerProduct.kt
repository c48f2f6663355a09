/*
 * Pairs an optional banner with an optional product; either may be null.
 */
package app.banner

import app.pricing.ProductBo

data class BannerProduct(
    val banner: BannerBo?,
    val product: ProductBo?,
)
