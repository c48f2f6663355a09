package app.orders.ui

import app.orders.data.OrdersState
import app.orders.mapping.DeliveryInfo
import cart.DispatchAction
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Section header whose tap dispatches through onToggle with headerState.
 */
class StickyHeaderContent(
    @JvmField val headerState: OrdersState,
    @JvmField val section: DeliveryInfo,
    @JvmField val onToggle: Function1<Any?, Any?>,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as androidx.compose.foundation.lazy.LazyItemScope
        o1 as Int
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = o3 as Int
        // Here the mask is 0x81, and the second argument is false only when changed and 0x81
        // equals 128.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
            val state = headerState
            // Expansion is read from headerState.order each time this is drawn.
            val isExpanded: Boolean = state.order.isExpanded()
            val toggle = onToggle
            // The click action is rebuilt whenever onToggle or headerState changes, so a tap acts
            // on the current state.
            val invalid = composer.changed(toggle) or composer.changedInstance(state)
            var clickSlot = composer.rememberedValue()
            if (invalid || clickSlot == androidx.compose.runtime.Composer.Empty) {
                clickSlot = DispatchAction(1, toggle, state)
                composer.updateRememberedValue(clickSlot)
            }
            val onClick = clickSlot as Function0<*>
            HeaderViews.RememberedHeader(modifier, section, onClick, isExpanded, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
