/*
 * Acts as a DisposableEffect body. It attaches a StartLifecycleObserver wrapping the view model to
 * the owner's lifecycle and returns a disposal result that removes that same observer.
 */
package app.loyalty.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.loyalty.LoyaltyViewModel

class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: LoyaltyViewModel,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        with(lifecycleOwner) {
            // The observer instance is captured, so removal targets exactly the object that was
            // added.
            return StartLifecycleObserver(listener).apply { lifecycle.addObserver(this) }
                .let { observer -> effectScope.onDispose { lifecycle.removeObserver(observer) } }
        }
    }
}
