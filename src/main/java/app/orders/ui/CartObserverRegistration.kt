/*
 * Acts as a DisposableEffect body: each call registers a new ResumeJobObserver for the checkout
 * view model on the owner's lifecycle and returns a ListenerDisposer tied to that same owner and
 * observer.
 */
package app.orders.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.orders.data.CheckoutViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

private class CartObserverRegistration(
    private val lifecycleOwner: LifecycleOwner,
    private val vm: CheckoutViewModel,
    private val callbacks: Map<CheckoutViewModel.Event, () -> Unit>,
    private val subscription: n1.u1_2<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The holder starts empty and is passed into the observer, so one mutable Job slot is
        // shared with it.
        val jobRef = Ref.ObjectRef<Job?>()
        val observer = ResumeJobObserver(jobRef, vm, callbacks, subscription)
        lifecycleOwner.lifecycle.addObserver(observer)
        return ListenerDisposer(lifecycleOwner, observer)
    }
}
