/*
 * Requests a one-click order with the current language name, passing timeFrom as cartId and timeTo
 * as storeId, and returns the API result.
 */
package app.orders.data

internal class FlashCartCreator(
    private val source: CartRemoteDataSource,
    private val timeFrom: Long,
    private val timeTo: Long,
) {
    suspend operator fun invoke(): Any? {
        val api = source.privateApiService
        val language = source.languagesInteractor.getCurrentLanguage().languageName
        return api.createOneClickOrder(
            languageIsoCode = language,
            cartId = timeFrom,
            storeId = timeTo
        )
    }
}
