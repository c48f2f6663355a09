/*
 * Category model with an optional image and banner, plus discount and promotion flags.
 */
package categories

import image.ImageBo

data class CategoryBo(
    val id: Int,
    val name: String,
    val code: String,
    val slug: String,
    val position: Int,
    val image: ImageBo?,
    val banner: ImageBo?,
    val isDiscounted: Boolean,
    val isPromoted: Boolean
)
