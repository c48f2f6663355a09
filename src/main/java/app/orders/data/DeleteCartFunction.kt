package app.orders.data

internal class DeleteCartFunction(private val owner: CartRemoteDataSource, private val cartId: Long) {

    /**
     * The language is read on every call, so deletion uses whichever language is current.
     */
    suspend operator fun invoke() =
        owner.privateApiService.deleteCart(
            languageIsoCode = owner.languagesInteractor.getCurrentLanguage().languageName,
            cartId = cartId
        )
}
