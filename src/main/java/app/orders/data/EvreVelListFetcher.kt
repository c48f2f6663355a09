/*
 * Requests page 1 of up to 50 shared carts in the current language, with query type "equal" and
 * value "New", returning the response untyped.
 */
package app.orders.data

class EvreVelListFetcher(private val repository: CartRemoteDataSource) {
    suspend fun fetch(): Any {
        return repository.privateApiService.getSharedCarts(
            languageIsoCode = repository.languagesInteractor.getCurrentLanguage().getLanguageName(),
            queryType = "equal",
            queryValue = "New",
            page = 1,
            limit = 50
        )
    }
}
