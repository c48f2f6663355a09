/*
 * Renders a full-width header for one delivery section. It reads isExpanded from headerState.order
 * and gives HeaderViews.RememberedHeader a remembered DispatchAction built from 1, onToggle and
 * headerState.
 */
package app.orders.ui

import app.orders.data.OrdersState
import app.orders.mapping.DeliveryInfo
import cart.DispatchAction

class StickyHeaderContent(
    @JvmField val headerState: OrdersState,
    @JvmField val section: DeliveryInfo,
    @JvmField val onToggle: Function1<Any?, Any?>,
) : ju.o_2<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as i0.e_2
        o1 as Int
        val composer = o2 as androidx.compose.runtime.a_2
        val changed = o3 as Int
        // Rendering needs bit 0 of changed, or changed & 0x81 not equal to 128; the scope and
        // index arguments are only cast.
        if (composer.E(changed and 1, (changed and 0x81) != 128)) {
            val modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b, 1.0f)
            val state = headerState
            val isExpanded: Boolean = state.order.isExpanded()
            val toggle = onToggle
            // The action is rebuilt when M on the toggle or m on the state returns true, or when
            // the slot is empty.
            val invalid = composer.M(toggle) or composer.m(state)
            var clickSlot = composer.h()
            if (invalid || clickSlot == androidx.compose.runtime.a_2.a_3.a) {
                clickSlot = DispatchAction(1, toggle, state)
                composer.G(clickSlot)
            }
            val onClick = clickSlot as Function0<*>
            HeaderViews.RememberedHeader(modifier, section, onClick, isExpanded, composer, 6)
        } else {
            composer.y()
        }
        return Unit
    }
}
