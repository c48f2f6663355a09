/*
 * Compose calls dispose when the effect leaves composition or restarts, which removes the
 * registered ResumeJobsObserver.
 */
package app.loading

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: ResumeJobsObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
