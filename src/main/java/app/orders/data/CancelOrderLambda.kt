package app.orders.data

class CancelOrderLambda(
    private val ordersRemoteDataSource: OrdersRemoteDataSource,
    private val orderId: Long,
) {

    suspend fun invoke(): Any? {
        val ordersApi = ordersRemoteDataSource.ordersApi
        // Sends the current language name along with the order id.
        return ordersApi.cancelOrder(ordersRemoteDataSource.languageProvider.getCurrentLanguage().getLanguageName(), orderId)
    }
}
