/*
 * Converts a paged order-history response into an AppPagedResponse of OrderBo. It keeps page,
 * pages, limit and total unchanged and maps each order with the given mapper.
 */
package order.history.mapping

import app.orders.mapping.OrderBo
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryPagedResponse

suspend fun toAppPagedResponse(
    response: HistoryPagedResponse<HistoryOrderDto>,
    mapper: Mapper<HistoryOrderDto, OrderBo>
): AppPagedResponse<OrderBo> {
    // The orders come from inline.resources, are mapped in a single list call, and are wrapped in
    // AppPageItems as _embedded.
    return with(response) {
        AppPagedResponse(
            page = page,
            pages = pages,
            limit = limit,
            total = total,
            _embedded = AppPageItems(mapper.asListMapper()(inline.resources))
        )
    }
}
