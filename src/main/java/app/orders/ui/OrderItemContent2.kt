package app.orders.ui

import app.orders.data.OrderItemInfo
import app.orders.mapping.OrderBo
import orderitems.OrderItemViews
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/**
 * Row for one order item. A tap goes to onItemClick through a handler that holds the order and the
 * item.
 */
class OrderItemContent2(
    @JvmField val order: OrderBo,
    @JvmField val onItemClick: Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val item = o as OrderItemInfo
        val isHighlighted = o1 as Boolean
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = o3 as Int
        val currentOrder = order
        val orderChanged = composer.changedInstance(currentOrder)
        val onClick = onItemClick
        // The handler is rebuilt when the order, the callback or the item changes, so a tap
        // reports the current item.
        val invalid = orderChanged or composer.changed(onClick) or composer.changedInstance(item)
        var clickSlot = composer.rememberedValue()
        if (invalid || clickSlot == androidx.compose.runtime.Composer.Empty) {
            clickSlot = OrderItemClickHandler(currentOrder, onClick, item)
            composer.updateRememberedValue(clickSlot)
        }
        val onItemClicked = clickSlot as Function0<*>
        OrderItemViews.OrderItemContent(
            androidx.compose.ui.Modifier.clickable(enabled = false, onClick = onItemClicked).padding(OrderListDimens.horizontalPadding.dp, 16.dp),
            item, isHighlighted, composer, (changed shl 3) and 0x3f0
        )
        return Unit
    }
}
