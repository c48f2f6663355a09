/*
 * Compose effect result that removes the resume-refresh observer from the owner's lifecycle when
 * the effect leaves composition.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.orders.ui.ResumeRefreshObserver

class LifecycleObserverDisposer(private val owner: LifecycleOwner, private val observer: ResumeRefreshObserver) : DisposableEffectResult {
  override public fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
