/*
 * Fetches the events for one order from the remote API service.
 */
package app.orders.data

class DeliveryOrderEventsLoader(
    private val dataSource: OrdersRemoteDataSource,
    private val orderId: Long,
) {
    suspend operator fun invoke() = dataSource.apiService.getOrderEvents(orderId)
}
