package app.orders.data

/**
 * Gets the items from the given shipping order id received from server.
 */
internal class DeliveryOrderItemsLambda(
    private val dataSource: OrdersRemoteDataSource, private val orderId: Long
) {

    /**
     * Each call sends a new request for the same order id.
     */
    suspend operator fun invoke() = dataSource.apiService.getDeliveryOrderItems(orderId)

}
