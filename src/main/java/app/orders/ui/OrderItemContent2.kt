/*
 * Renders one order item row. It remembers an OrderItemClickHandler built from the order, the
 * callback and the item, and attaches it through b_2.d to the base modifier. The row is padded
 * with OrderListDimens.horizontalPadding and 16f, and receives the item and the highlight flag in
 * OrderItemViews.OrderItemContent.
 */
package app.orders.ui

import app.orders.data.OrderItemInfo
import app.orders.mapping.OrderBo
import orderitems.OrderItemViews

class OrderItemContent2(
    @JvmField val order: OrderBo,
    @JvmField val onItemClick: Function1<Any?, Any?>,
) : ju.o_2<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val item = o as OrderItemInfo
        val isHighlighted = o1 as Boolean
        val composer = o2 as androidx.compose.runtime.a_2
        val changed = o3 as Int
        val currentOrder = order
        val orderChanged = composer.m(currentOrder)
        val onClick = onItemClick
        // All three checks run. When the order, the callback or the item changed, or the slot is
        // empty, a new handler replaces the stored one, so it holds the latest three values.
        val invalid = orderChanged or composer.M(onClick) or composer.m(item)
        var clickSlot = composer.h()
        if (invalid || clickSlot == androidx.compose.runtime.a_2.a_3.a) {
            clickSlot = OrderItemClickHandler(currentOrder, onClick, item)
            composer.G(clickSlot)
        }
        val onItemClicked = clickSlot as Function0<*>
        OrderItemViews.OrderItemContent(
            androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.b_2.d(14, androidx.compose.ui.e_2.a_2.b, null, onItemClicked, false),
                OrderListDimens.horizontalPadding, 16f
            ),
            item, isHighlighted, composer, (changed shl 3) and 0x3f0
        )
        return Unit
    }
}
