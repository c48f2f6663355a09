/*
 * Serves as a DisposableEffect body. Each run creates an empty job reference, gives it to a new
 * CoroutineLifecycleObserver, and adds that observer to the owner's lifecycle. It returns a
 * disposable built from the owner and the observer.
 */
package app.orders.cart

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.orders.data.AnalyticsTracker
import kotlin.jvm.internal.Ref

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val analyticsTracker: AnalyticsTracker
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val jobHolder = Ref.ObjectRef<kotlinx.coroutines.Job?>()
        val observer = CoroutineLifecycleObserver(jobRef = jobHolder, analyticsTrackable = analyticsTracker)
        val ownerLifecycle = lifecycleOwner.lifecycle
        ownerLifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
