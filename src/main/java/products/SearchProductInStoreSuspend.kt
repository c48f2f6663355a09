/*
 * Looks up a product by product code within a store, passing the current language name, and
 * returns the raw response.
 */
package products

class SearchProductInStoreSuspend(
        private val remoteDataSource: ProductsRemoteDataSource,
        private val productCode: String,
        private val storeCode: String,
) {
    suspend operator fun invoke(): Any? {
        return remoteDataSource.apiService.searchByStoreAndProductCode(
                remoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
                productCode,
                storeCode
        )
    }
}
