/*
 * Sends a create-cart request to the private API for the given store and coordinates. It passes
 * the cart name as clientCartId, the current language's name, and a fixed platform string.
 */
package app.orders.data

internal class CreateCartLambda(
    private val remoteDataSource: CartRemoteDataSource,
    private val name: String,
    private val storeId: Long,
    private val lat: Double,
    private val lng: Double,
) {

    suspend operator fun invoke() =
        remoteDataSource.privateApiService.createCart(
            languageIsoCode = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName,
            clientCartId = name,
            storeId = storeId,
            latitude = lat,
            longitude = lng,
            platform = "Android",
        )

}
