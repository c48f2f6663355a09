package app.orders.data

/**
 * Lambda for performing the checkout call.
 */
internal class CheckoutLambda(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val deliveryInfo: String?,
    private val comment: String?,
    private val useMealTickets: Boolean?
) {

    /**
     * Does the checkout.
     */
    suspend operator fun invoke() =
        dataSource.privateApiService.completeCheckout(
            dataSource.languagesInteractor.getCurrentLanguage().languageName,
            cartId,
            deliveryInfo,
            comment,
            useMealTickets
        )

}
