package app.orders.data

class ShippingMethodsLambda(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val cartId: Long,
) {

    suspend fun invoke(): Any? {
        // When logout() returns true, the account cart API lists shipping options for cartId.
        if (cartRemoteDataSource.accountInteractor.logout()) {
            val cartApi = cartRemoteDataSource.cartApi
            val languageName = cartRemoteDataSource.languageProvider.getCurrentLanguage().getLanguageName()
            return cartApi.getShippingOptions(languageName, cartId)
        }
        // Otherwise the guest API is used, without cartId.
        val guestCartApi = cartRemoteDataSource.guestCartApi
        val languageName = cartRemoteDataSource.languageProvider.getCurrentLanguage().getLanguageName()
        return guestCartApi.selectShipping(languageName)
    }
}
