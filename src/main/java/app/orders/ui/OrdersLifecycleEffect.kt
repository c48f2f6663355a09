package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.core.ScreenScope
import app.orders.data.OrdersViewState
import app.services.ScreenService

/**
 * Registers the orders lifecycle observer while the effect is active and removes it on dispose.
 */
fun ordersLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    scope: ScreenScope,
    firstObservedState: MutableState<*>,
    viewState: OrdersViewState,
    secondObservedState: MutableState<*>,
    service: ScreenService,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = OrdersLifecycleObserver(scope, firstObservedState, viewState, secondObservedState, service)
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
}
