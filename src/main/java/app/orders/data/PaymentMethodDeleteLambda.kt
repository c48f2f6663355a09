package app.orders.data

class PaymentMethodDeleteLambda(
    private val dataSource: CartRemoteDataSource, // Primary constructor property
    private val paymentMethodId: Long,
    private val externalPaymentId: Int
) {
    /**
     * Sends both the internal and external payment ids with the current language's name; the API
     * response is returned untyped.
     */
    suspend operator fun invoke(): Any {
        val source = dataSource
        return source.privateApiService.removePayment(
            languageIsoCode = source.languagesInteractor.getCurrentLanguage().languageName,
            cartId = paymentMethodId, // Use the primary constructor property
            id = externalPaymentId // Use the primary constructor property
        )
    }
}
