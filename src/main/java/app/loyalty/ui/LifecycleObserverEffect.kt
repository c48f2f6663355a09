/*
 * Registers a LoyaltyResumeObserver for the given view model on a lifecycle owner when run as a
 * disposable-effect body, and returns a LifecycleObserverDisposable built from that same owner and
 * observer.
 */
package app.loyalty.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.loyalty.InvitesListViewModel
import app.orders.ui.LifecycleObserverDisposable

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: InvitesListViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each run of the effect creates and registers its own observer instance.
        val observer = LoyaltyResumeObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
