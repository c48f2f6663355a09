package categories.filter

/**
 * One category facet of a search: the category id and how many results it holds.
 */
data class CategoryFilter(
    val id: Int,
    val count: Int,
)
