package app.filters

import ro.ixnenia.bringo.filters.data.AppliedFiltersBo

/**
 * The applied filters' values, else the navigation ones, are set on the fetched filters before publishing. When there is no data,
 * an empty list is returned and no state is touched.
 */
suspend fun FiltersViewModel.filtersFlow(
    filtersUrl: String
) = this@filtersFlow.filtersUseCase.searchFilters(
    filtersUrl
).data?.also {
    val filters =
        it.map { it.applyParams((appliedFiltersState.value ?: this@filtersFlow.appliedFilters)?.filterNavValues) }

    val appliedFiltersCount = filters
        .sumOf {
            it.getSelectedCount()
        }

    // With zero selections the applied state becomes null, not an empty summary.
    appliedFiltersState.value = if (appliedFiltersCount > 0) AppliedFiltersBo(
        filterDisplayNum = appliedFiltersCount,
        queryString = filters.joinSelectedLabels(),
        filterNavValues = filters.toQueryParams()
    ) else null
    filtersState.value = filters

} ?: emptyList()
