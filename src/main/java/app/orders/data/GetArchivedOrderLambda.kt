package app.orders.data

class GetArchivedOrderLambda(private val dataSource: OrdersRemoteDataSource, private val orderId: Long) {
    /**
     * Fetches the archived order using the current language's name; the untyped response is
     * returned as is.
     */
    suspend operator fun invoke(): Any = with(dataSource) {
        val languagesInteractor2 = languagesInteractor
        apiService.getHistoryOrder(languagesInteractor2.getCurrentLanguage().languageName, orderId)
    }
}
