package app.orders.data

class DeliveryOrderFetchLambda(
    private val dataSource: OrdersRemoteDataSource,
    private val orderId: Long
) : suspend () -> DeliveryOrderDto? {
    override suspend operator fun invoke(): DeliveryOrderDto? {
        // The language is read on every call, so each retry sends the current language.
        return dataSource.apiService.getDeliveryOrder(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName(), orderId)
    }
}
