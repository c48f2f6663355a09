/*
 * Loads one delivery order, then fills in its pickup interval, items and events from three more
 * requests to the remote data source. The extra requests run as sibling coroutines in the caller's
 * scope and are awaited together. Their results are read by position: 0 is settings, 1 is items, 2
 * is events.
 */
package app.orders.data

import app.orders.mapping.OrderBo
import app.orders.mapping.OrderEventBo
import app.orders.mapping.OrderItemBoImpl
import app.resource.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import mapper.list.asListMapper
import ro.ixnenia.bringo.orders.data.order.DeliverySettingsDto

class `SyncOrderLambda`(
    private val `$repository`: OrdersRepository,
    private val `$orderId`: Long
) {
    public suspend operator fun CoroutineScope.invoke(): Result<OrderBo?> {
        val dataSource = `$repository`.remoteDataSource

        val orderResult = dataSource.fetchDeliveryOrderWithRetry(orderId = `$orderId`, retryCount = 1)

        // Any result that is not a success is handed back to the caller unchanged.
        if (orderResult !is Result.AddressResultSuccess<*>) {
            return orderResult
        }

        // A success that carries no order returns a success with null at once, so the three extra
        // requests are never started.
        val order = orderResult.data as OrderBo?
            ?: return Result.AddressResultSuccess(null)

        // Settings, items and events are fetched in parallel; a failed request keeps the order's own value
        val responses = awaitAll(
            async {
                // Stops early if the scope was cancelled before this request began.
                ensureActive()
                dataSource.networkRequestExecutor.execute(
                    { DeliverySettingsLambda(dataSource)() },
                    { body -> body }
                )
            },
            async {
                ensureActive()
                dataSource.networkRequestExecutor.execute(
                    { DeliveryOrderItemsLambda(dataSource, `$orderId`)() },
                    { body ->
                        if (body == null) emptyList()
                        else dataSource.deliveryItemMapper.asListMapper().invoke(body.data)
                    }
                )
            },
            async {
                ensureActive()
                dataSource.networkRequestExecutor.execute(
                    { DeliveryOrderEventsLoader(dataSource, `$orderId`)() },
                    { body -> DeliveryOrderEventsLambda(dataSource)(body) }
                )
            }
        )

        // A failed settings request becomes null here and ends in the 0 default below.
        val settingsResult = responses[0] as? Result.AddressResultSuccess<*>
        val settingsList = settingsResult?.data as Collection<*>?
        val pickupTime = if (!settingsList.isNullOrEmpty()) {
            ((settingsList as List<*>)[0] as? DeliverySettingsDto)?.pickupTime ?: 0L
        } else {
            // Empty or failed settings, a first entry that is not a DeliverySettingsDto, or a null
            // pickupTime all give 0.
            0L
        }

        val itemsResult = responses[1] as? Result.AddressResultSuccess<*>
        val items = if (itemsResult != null && itemsResult.data != null) {
            (itemsResult.data as Iterable<*>).filterIsInstance<OrderItemBoImpl>()
        } else {
            // Falls back to the order's own items when the request failed or its data is null;
            // elements that are not OrderItemBoImpl are dropped.
            order.items
        }

        val eventsResult = responses[2] as? Result.AddressResultSuccess<*>
        val events = if (eventsResult != null && eventsResult.data != null) {
            (eventsResult.data as Iterable<*>).filterIsInstance<OrderEventBo>()
        } else {
            order.events
        }

        // copy keeps every other field of the fetched order as it was.
        val updatedOrder = order.copy(
            events = events,
            items = items,
            clientPickupInterval = pickupTime
        )

        return Result.AddressResultSuccess(updatedOrder)
    }
}
