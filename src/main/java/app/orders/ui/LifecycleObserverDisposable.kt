package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: OrderScreenLifecycleObserver,
) : DisposableEffectResult {
    /**
     * Removes the observer when the effect leaves composition, so it stops getting lifecycle
     * events.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
