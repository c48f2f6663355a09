/*
 * Holds a sort option's query string with its icon and name resource ids.
 */
package app.filters

data class SortingBo(
    val queryString: String,
    val iconRes: Int,
    val nameRes: Int,
)
