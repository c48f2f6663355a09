/*
 * Observes a lifecycle and, on each ON_RESUME while an order id is set, launches a coroutine in
 * the given scope. That coroutine runs a CartCollectEffect built from the cart view model, the
 * loaded state, the order id state and analytics. All other events are ignored.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.orders.data.CartViewModel
import app.orders.data.CartViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResumeRefreshObserver(
    private val scope: CoroutineScope,
    private val orderIdState: MutableState<Long?>,
    private val repository: CartViewModel,
    private val loadedState: MutableState<CartViewState>,
    private val dispatcher: Analytics
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The id is checked at resume time. A null id skips the refresh.
            if (orderIdState.value != null) {
                scope.launch {
                    // The effect runs inside the launched coroutine's scope. Every resume starts a
                    // new launch, and earlier launches are not cancelled here.
                    CartCollectEffect(
                        repository,
                        loadedState,
                        orderIdState,
                        dispatcher
                    )(this)
                }
            }
        }
    }
}
