/*
 * Holds a chosen sort order's query string and its display name.
 */
package app.filters

data class AppliedSorting(
    val queryString: String,
    val sortingDisplayName: String,
) {
    override fun toString(): String =
        "AppliedSortingBo(queryString=$queryString, sortingDisplayName=$sortingDisplayName)"
}
