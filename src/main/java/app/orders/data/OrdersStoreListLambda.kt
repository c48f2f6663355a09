package app.orders.data

import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import app.paging.mapItems

internal class OrdersStoreListLambda(
    private val dataSource: OrdersRemoteDataSource
) {
    /**
     * Maps the [AppPagedResponse] from the remote data source to an [AppPagedResponse] with mapped [OrderBo]s.
     */
    suspend operator fun invoke(response: AppPagedResponse?): AppPagedResponse? {
        // A null response stays null. Otherwise each item is mapped with the orders mapper.
        return response?.let { result ->
            result.mapItems(dataSource.orderMapper)
        }
    }
}
