/*
 * Runs a filters-only taxon search in the current language for page 1 with limit 1.
 */
package app.categories2

class FilteredCategoriesLambda(
  private val dataSource: CategoryRemoteDataSource,
  private val storeSlug: String,
  private val categorySlug: String?,
  private val filterQuery: String
) {
  suspend operator fun invoke() = dataSource.apiService.searchTaxons(
    languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
    storeSlug = storeSlug,
    categorySlug = categorySlug.orEmpty(),
    filterQuery = filterQuery,
    filtersOnly = true,
    page = 1,
    limit = 1
  )
}
