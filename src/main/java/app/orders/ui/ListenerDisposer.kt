/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or restarts, the
 * observer is removed from the owner's lifecycle.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class ListenerDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: ResumeJobObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
