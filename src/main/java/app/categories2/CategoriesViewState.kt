package app.categories2

import categories.CategoryBo

/**
 * The categories of one store, split into the featured ones and the rest.
 */
data class CategoriesViewState(
    val promotedCategories: List<CategoryBo> = emptyList(),
    val normalCategories: List<CategoryBo> = emptyList(),
    val loading: Boolean = false,
) {
    companion object {
        val Initial = CategoriesViewState(loading = true)
    }
}
