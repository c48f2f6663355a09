/*
 * Converts a page of history order DTOs into an AppPagedResponse of OrderBo using
 * historyOrderMapper; a null page gives null rather than an empty response.
 */
package app.orders.data

import order.history.mapping.toAppPagedResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.order.history.HistoryPagedResponse
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto
import app.orders.mapping.OrderBo

internal suspend fun OrdersRemoteDataSource.mapHistoryPage(
    page: HistoryPagedResponse<HistoryOrderDto>?
): AppPagedResponse<OrderBo>? = page?.let { toAppPagedResponse(it, historyOrderMapper) }
