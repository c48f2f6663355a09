/*
 * Requests a store's category by slug in the current language, as page 1 with up to 5000 items; a
 * null query becomes an empty slug.
 */
package app.categories2

class CategoriesFetchLambda(
    private val dataSource: CategoryRemoteDataSource,
    private val storeSlug: String,
    private val query: String?
) {
    suspend operator fun invoke() = dataSource.apiService.getCategoryBySlug(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        storeSlug = storeSlug,
        categorySlug = query.orEmpty(),
        page = 1,
        limit = 5000
    )
}
