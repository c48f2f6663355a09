/*
 * Fetches the light cart list from the private API in the current language and returns it untyped.
 */
package app.orders.data

class GetCartsLambda(private val cartRemoteDataSource: CartRemoteDataSource) {

    suspend fun invoke(): Any? {
        val cartApi = cartRemoteDataSource.privateApiService
        return cartApi.getCartsLight(cartRemoteDataSource.languagesInteractor.getCurrentLanguage().getLanguageName())
    }
}
