/*
 * Fetches one delivery order by id from the orders API with the current language name and returns
 * the network response unmapped, so OrdersRemoteDataSource can run and retry it through its
 * request executor.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto

class DeliveryOrderFetchLambda(
    private val dataSource: OrdersRemoteDataSource,
    private val orderId: Long
) : suspend () -> NetworkResponse<DeliveryOrderDto, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<DeliveryOrderDto, OrdersApiError> {
        return dataSource.apiService.getDeliveryOrder(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName(), orderId)
    }
}
