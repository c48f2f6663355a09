/*
 * Holds an optional image with a quantity and an integer price.
 */
package promotion

import image.ImageBo

data class QuantityDiscountBo(
        val image: ImageBo?,
        val quantity: Int,
        val price: Int)
