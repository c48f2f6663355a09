/*
 * Builds a disposable effect that creates an OnStartObserver over the order and a long state, adds
 * it to the owner's lifecycle, and returns a LifecycleDisposable holding that owner and observer.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.orders.mapping.OrderBo
import kotlin.jvm.functions.Function1

internal class LifecycleObserverEffect2(
    private val lifecycleOwner: LifecycleOwner,
    private val cartModel: OrderBo,
    private val stateHolder: androidx.compose.runtime.MutableLongState,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is made each time the effect runs, so the returned result always refers
        // to the exact instance added here.
        val observer = OnStartObserver(cartModel, stateHolder)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleDisposable(lifecycleOwner, observer)
    }
}
