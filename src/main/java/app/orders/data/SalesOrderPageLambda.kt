/*
 * Maps each page of sales orders with the data source's mapper and passes a null page through as
 * null.
 */
package app.orders.data

import app.paging.mapPagedResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class SalesOrderPageLambda(private val ordersRemoteDataSource: OrdersRemoteDataSource) {

    suspend fun invoke(appPagedResponse: AppPagedResponse<*>?): AppPagedResponse<*>? {
        if (appPagedResponse == null) {
            return null
        }
        return mapPagedResponse(appPagedResponse, ordersRemoteDataSource.salesOrderMapper)
    }
}
