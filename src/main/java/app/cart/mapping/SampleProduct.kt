/*
 * Sample product fields: id, name, age-restriction flag, optional image.
 */
package app.cart.mapping

import image.ImageBo

data class SampleProduct(
    val id: Long,
    val name: String,
    val underAgeRestricted: Boolean,
    val image: ImageBo?,
)
