/*
 * Merges the values the view model combines into one FiltersViewState. A locally edited filter
 * list, when non-null, replaces the loaded one, and a non-null error goes through the view model's
 * handleError.
 */
package app.filters

import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.filters.data.AppliedFiltersBo

/**
 * Implements a suspend function type, so an instance can be called directly as the transform of
 * the view model's combine.
 */
internal class FiltersStateCombiner(private val viewModel: FiltersViewModel) :
    suspend (
        List<Filter>,
        List<Filter>?,
        AppliedFiltersBo?,
        AppliedSorting?,
        Boolean,
        ErrorInfo<*>?
    ) -> FiltersViewState {

    override suspend fun invoke(
        filters1: List<Filter>,
        filters2: List<Filter>?,
        appliedFilers: AppliedFiltersBo?,
        sorting: AppliedSorting?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): FiltersViewState {
        // Locally edited filters take precedence over the loaded ones
        val filters = filters2 ?: filters1
        // Sorting options never come from the inputs; they always come from the view model's fixed
        // list.
        val sort = viewModel.sortingOptions
        // A null error stays null; only a present error is mapped.
        val errorInfo = error?.let { viewModel.handleError(it) }

        return FiltersViewState(
            filters = filters,
            sorting = sort,
            appliedFilters = appliedFilers,
            appliedSorting = sorting,
            loading = loading,
            error = errorInfo
        )
    }
}
