/*
 * Ties cart refreshes to the host lifecycle: each resume notifies the view model, requests reviews
 * and starts an IO-dispatched update coroutine, and each pause cancels it.
 */
package app.orders.ui

import app.orders.data.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class CartLifecycleObserver(
    private val cartViewModel: OrderViewModel,
    private val resumeJobRef: Ref.ObjectRef<Job?>
) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(
        source: androidx.lifecycle.LifecycleOwner,
        event: androidx.lifecycle.Lifecycle.Event
    ) {
        when (event) {
            androidx.lifecycle.Lifecycle.Event.ON_RESUME -> {
                cartViewModel.onResumed()
                cartViewModel.submitAction(OrderScreenIntent.GetReviews)
                // This scope is not bound to the lifecycle, so the job goes into the shared ref
                // for the pause branch to cancel, and each resume overwrites it.
                resumeJobRef.element = CoroutineScope(Dispatchers.IO).launch {
                    startUpdates(cartViewModel)
                }
            }

            androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> {
                resumeJobRef.element?.cancel()
            }

            else -> Unit
        }
    }
}
