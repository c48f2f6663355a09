package app.categories2

class DiscountedCategoriesFetchLambda(
    private val dataSource: CategoryRemoteDataSource,
    private val storeSlug: String
) {
    /**
     * Same paging arguments as CategoriesFetchLambda, with no search query.
     */
    suspend operator fun invoke() = dataSource.apiService.getParentDiscountedTaxons(
        language = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        store_slug = storeSlug,
        skip = 1,
        take = 5000
    )

}
