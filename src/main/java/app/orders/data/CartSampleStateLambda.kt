/*
 * Sets one cart item's sample flag through the private cart API, passing the delivery id as the
 * cart item id, and returns the raw response.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.CartSampleStateDto

internal class CartSampleStateLambda(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val deliveryId: Long,
    private val sample: Boolean,
) {
    suspend operator fun invoke(): Any {
        val cartApi: CartApi = dataSource.privateApiService
        // The language is looked up on every call, so each request carries the language current at
        // that moment.
        val language: String = dataSource.languagesInteractor.getCurrentLanguage().languageName
        return cartApi.updateSampleItem(
            languageIsoCode = language,
            cartId = cartId,
            cartItemId = deliveryId,
            request = CartSampleStateDto(sample)
        )
    }
}
