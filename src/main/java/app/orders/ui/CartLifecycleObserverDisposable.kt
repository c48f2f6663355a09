package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
internal class CartLifecycleObserverDisposable(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val observer: CartLifecycleObserver,
) : DisposableEffectResult {

    /**
     * owner.lifecycle is read when dispose runs, not captured when this object is built.
     */
    override fun dispose() {
        owner.lifecycle
            .removeObserver(observer)
    }
}
