/*
 * Holds one snapshot of the filters screen. The defaults give an empty, non-loading state with no
 * error.
 */
package app.filters

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.filters.data.AppliedFiltersBo

data class FiltersViewState(
    val filters: List<Filter> = emptyList(),
    val sorting: List<SortingBo> = emptyList(),
    val appliedFilters: AppliedFiltersBo? = null,
    val appliedSorting: AppliedSorting? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
)
