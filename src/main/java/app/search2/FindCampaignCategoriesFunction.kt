/*
 * Queries campaign products in one store, in the current language, for text matched by "contains",
 * passing the campaign name as the campaign slug.
 */
package app.search2

internal class FindCampaignCategoriesFunction(
    private val remoteDataSource: SearchRemoteDataSource,
    private val storeSlug: String,
    private val searchString: String,
    private val campaignName: String,
) {

    /**
     * Fixed to page 1 with at most 20 results.
     */
    suspend operator fun invoke() = remoteDataSource.apiService.searchCampaignProducts(
        languageIsoCode = remoteDataSource.languagesInteractor.getCurrentLanguage()
            .getLanguageName(),
        storeSlug = storeSlug,
        searchString = searchString,
        campaignSlug = campaignName,
        searchType = "contains",
        page = 1,
        limit = 20,
    )
}
