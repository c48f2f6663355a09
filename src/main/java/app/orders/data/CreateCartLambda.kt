package app.orders.data

internal class CreateCartLambda(
    private val remoteDataSource: CartRemoteDataSource,
    private val name: String,
    private val storeId: Long,
    private val lat: Double,
    private val lng: Double,
) {

    /**
     * Creates the cart in the current app language; contactFrom is always sent as "Android".
     */
    suspend operator fun invoke() =
        remoteDataSource.privateApiService.createCart(
            lang = remoteDataSource.languagesInteractor.getCurrentLanguage().languageName,
            name = name,
            storeId = storeId,
            lat = lat,
            lng = lng,
            contactFrom = "Android",
        )

}
