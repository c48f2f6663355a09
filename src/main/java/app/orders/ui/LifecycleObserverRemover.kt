/*
 * Compose effect result that removes the job observer from the owner's lifecycle when the effect
 * leaves composition.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.orders.ui.JobLifecycleObserver

class LifecycleObserverRemover(private val owner: LifecycleOwner, private val observer: JobLifecycleObserver) : DisposableEffectResult {
  override public fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
