package app.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.orders.data.CartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs evreVelCompleteUseCase on Dispatchers.Default from each resume until the next pause.
 * jobHolder is shared with the caller.
 */
class JobLifecycleObserver(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val viewModel: CartViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Each resume overwrites jobHolder.element with a new job.
            Lifecycle.Event.ON_RESUME -> {
                // Start the job in background when resumed
                jobHolder.element = CoroutineScope(Dispatchers.Default).launch {
                    viewModel.evreVelCompleteUseCase()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Cancel the job when paused
                jobHolder.element?.cancel()
            }

            else -> Unit
        }
    }

}
