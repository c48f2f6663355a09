/*
 * Searches one store's categories for the given text in the current language, matched with
 * "contains"; unlike the campaign search, no page or limit is sent.
 */
package app.search2

internal class FindCategoriesFunction(
    private val remoteDataSource: SearchRemoteDataSource,
    private val storeSlug: String,
    private val searchString: String,
) {
    suspend operator fun invoke() = remoteDataSource.apiService.searchCategories(
        languageIsoCode = remoteDataSource.languagesInteractor.getCurrentLanguage()
            .getLanguageName(),
        storeSlug = storeSlug,
        searchString = searchString,
        searchType = "contains"
    )
}
