package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
internal class CartLifecycleObserverDisposable(
    private val owner: androidx.lifecycle.a0_2,
    private val observer: CartLifecycleObserver,
) : DisposableEffectResult {

    /**
     * owner.a() is read when dispose runs, not captured when this object is built.
     */
    override fun dispose() {
        owner.a()
            .c(observer)
    }
}
