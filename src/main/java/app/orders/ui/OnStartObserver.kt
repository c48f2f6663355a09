/*
 * Lifecycle observer that, on every ON_START event, writes the order's secondsUntilDeadline into
 * the given long state; it ignores all other events.
 */
package app.orders.ui

import androidx.compose.runtime.MutableLongState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.orders.mapping.OrderBo

class OnStartObserver(
    private val source: OrderBo,
    private val sink: MutableLongState,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_START) {
            // this.source is needed because the parameter named source shadows the OrderBo field.
            sink.longValue = this.source.secondsUntilDeadline()
        }
    }
}
