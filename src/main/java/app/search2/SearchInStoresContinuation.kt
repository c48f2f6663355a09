/*
 * Runs a text search within one store, sending the current language and a bearer header built from
 * the token manager's current token.
 */
package app.search2

import ro.ixnenia.bringo.search.data.SearchInStoresResponseDto

internal suspend fun searchInStores(
    dataSource: SearchRemoteDataSource,
    searchString: String,
    storeSlug: String,
): SearchInStoresResponseDto {
    // The two trailing positional arguments are always "contains" and true, whatever the caller
    // wants.
    return dataSource.apiService.searchInStores(
        language = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        authorization = "Bearer ${dataSource.tokenManager.getToken()}",
        q = searchString,
        storeSlug = storeSlug,
        "contains",
        true,
    )
}
