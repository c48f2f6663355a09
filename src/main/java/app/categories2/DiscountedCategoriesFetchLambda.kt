/*
 * Requests a store's parent discounted taxons in the current language, asking for page 1 with a
 * limit of 5000.
 */
package app.categories2

class DiscountedCategoriesFetchLambda(
    private val dataSource: CategoryRemoteDataSource,
    private val storeSlug: String
) {
    suspend operator fun invoke() = dataSource.apiService.getParentDiscountedTaxons(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        storeSlug = storeSlug,
        page = 1,
        limit = 5000
    )

}
