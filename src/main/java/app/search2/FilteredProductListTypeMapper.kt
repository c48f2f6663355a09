/*
 * Copies a store search endpoint with a new filter value and sort order, keeping every other field
 * of the incoming state.
 */
package app.search2

import app.banner2.ApiEndpoint

internal fun filteredProductListType(
    searchState: ApiEndpoint,
    filterValue: String?,
    orderBy: String?,
): ApiEndpoint {
    // Null arguments become empty strings, so passing null replaces an earlier filter or sort with
    // an empty one.
    val refinedValue = filterValue.orEmpty()
    val orderByValue = orderBy.orEmpty()

    // Any other endpoint kind is returned unchanged, and the filter and sort are dropped.
    return when (searchState) {
        is ApiEndpoint.SearchStore -> ApiEndpoint.SearchStore(
            isPrivateApi = searchState.isPrivateApi,
            searchString = searchState.searchString,
            storeSlug = searchState.storeSlug,
            filterValue = refinedValue,
            orderBy = orderByValue,
        )

        is ApiEndpoint.SearchStoreCategory -> ApiEndpoint.SearchStoreCategory(
            searchString = searchState.searchString,
            isPrivateApi = searchState.isPrivateApi,
            storeSlug = searchState.storeSlug,
            categorySlug = searchState.categorySlug,
            filterValue = refinedValue,
            orderBy = orderByValue,
        )

        else -> searchState
    }
}
