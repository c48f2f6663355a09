/*
 * Fetches one cart by the fixed cart id from the private API, tagging the request with the current
 * language name, and returns the response untyped.
 */
package app.orders.data

internal class GetCartSuspendLambda(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long
) {
    public suspend operator fun invoke(): Any? {
        return dataSource.privateApiService.getCart(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            cartId = cartId
        )
    }
}
