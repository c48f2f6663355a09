/*
 * Requests salable promotions from the public API in the current language, optionally filtered by
 * card and vendor ids, and returns the response untyped.
 */
package app.loyalty

class VouchersSellableGetFunction(private val remoteDataSource: LoyaltyRemoteDataSource, private val cardId: Int?, private val vendorId: Int?) {
    suspend operator fun invoke(): Any? {
        val service = remoteDataSource.publicApiService.get()
        val language = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName
        return service.getSalablePromotions(language, cardId, vendorId)
    }
}
