/*
 * Starts view-model updates and a notification collector on resume and stops both on pause,
 * keeping the collector's Job in a shared holder.
 */
package app.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.orders.data.OrderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OrderScreenLifecycleObserver(
    val viewModel: OrderViewModel,
    val jobHolder: Ref.ObjectRef<Job?>
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.startUpdates()
                // Each resume launches in a fresh IO scope, and storing the Job lets the next
                // pause cancel it.
                jobHolder.element = CoroutineScope(Dispatchers.IO).launch(
                    block = { notificationCollectorCoroutine(viewModel) }
                )
            }

            Lifecycle.Event.ON_PAUSE -> {
                viewModel.stopUpdates()
                // The safe call skips cancelling when no job was stored yet.
                jobHolder.element?.cancel(null)
            }

            else -> {}
        }
    }
}
