/*
 * Serves as the body of a disposable effect. On start it registers an observer built with the
 * refresh callback, and it returns the result Compose runs on disposal.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.lazylist.UiEvent

internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val observerCallback: (UiEvent.Refresh) -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val ownerObserver = OnResumeObserver(observerCallback)
        // Register the observer with the lifecycle to react to lifecycle events.
        owner.lifecycle.addObserver(ownerObserver)
        // The result keeps both the owner and the very observer registered above, for use when the
        // effect is disposed.
        return LifecycleObserverDisposable(owner, ownerObserver)
    }
}
