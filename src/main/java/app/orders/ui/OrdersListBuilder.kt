/*
 * Builds lazy list content as a function over LazyListScope. It emits a leading order item
 * section, then a sticky header for one summary case, then either an empty-state item or one row
 * per entry in orderDetails. Each invocation emits the whole list again from the constructor
 * values.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import state.ValueHolder
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.orders.mapping.OrderSummary

internal class OrdersListBuilder(
    private val summary: OrderSummary?,
    private val filter: DeliveryInfo,
    private val orderDetails: ValueHolder,
    private val items: OrderViewState,
    private val onItemClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val lazyListScope = summary
        scope.item {
            OrderItemSection(
                summary = lazyListScope,
                filter = filter,
                orderDetails = items,
                onItemClick = onItemClick
            )
        }
        // The header appears only when summary is non-null and its storeId value is exactly 0. A
        // null summary skips it.
        if (lazyListScope?.storeId?.value == 0) {
            scope.stickyHeader {
                StickyHeaderContent(
                    orderDetails = items,
                    filter = filter,
                    onItemClick = onItemClick
                )
            }
        }

        // The empty state needs both counts at zero. With filter.count positive and no details,
        // items below is called with count 0 and emits no rows.
        if (filter.count == 0 && orderDetails.size() == 0) {
            scope.item {
                EmptyOrdersContent()
            }
        } else {
            val size = orderDetails.size()
            // With key null, rows are identified by position.
            scope.items(
                count = size,
                key = null,
                contentType = { _ -> null },
                itemContent = { idx ->
                    OrderItemContent(
                        items = orderDetails,
                        index = idx
                    )
                }
            )
        }
    }
}
