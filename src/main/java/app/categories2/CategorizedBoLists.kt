package app.categories2

import categories.CategoryBo

/**
 * Categories split by isPromoted; a group with no categories is null.
 */
data class CategorizedBoLists(
    val promoted: List<CategoryBo>?,
    val normal: List<CategoryBo>?,
)
