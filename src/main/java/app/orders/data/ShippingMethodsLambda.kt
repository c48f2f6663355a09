/*
 * Builds a suspend shipping request that picks its endpoint from the account state and uses the
 * current language.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.ShippingResponseDto

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

class ShippingMethodsLambda(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val cartId: Long,
) : suspend () -> NetworkResponse<ShippingResponseDto, OrdersApiError> {

    override suspend fun invoke(): NetworkResponse<ShippingResponseDto, OrdersApiError> {
        // When logout() returns true, the private API is called with the cart id; otherwise the
        // public API's selectShipping is called.
        if (cartRemoteDataSource.accountInteractor.logout()) {
            val cartApi = cartRemoteDataSource.privateApiService
            val languageName = cartRemoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName()
            return cartApi.getShippingOptions(languageName, cartId)
        }
        val guestCartApi = cartRemoteDataSource.publicApiService
        val languageName = cartRemoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName()
        // This path sends only the language, not cartId.
        return guestCartApi.selectShipping(languageName)
    }
}
