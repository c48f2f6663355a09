/*
 * Turns a history order DTO into an OrderBo through the data source's history mapper, and can be
 * passed anywhere a suspend function value is expected.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto

class ArchivedOrderFetcher(
    private val dataSource: OrdersRemoteDataSource
) : suspend (HistoryOrderDto?) -> OrderBo? {
    override suspend fun invoke(
        historyDto: HistoryOrderDto?
    ): OrderBo? {
        // A null DTO gives null without calling the mapper.
        if (historyDto == null) return null
        return dataSource.historyOrderMapper.map(historyDto)
    }
}
