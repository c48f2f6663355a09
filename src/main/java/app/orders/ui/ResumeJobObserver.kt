/*
 * Ties a background job to the lifecycle. On ON_RESUME it launches AccountNavigationObserver on
 * Dispatchers.IO with the view model, extras and state, and stores the Job in the shared ref. On
 * ON_PAUSE it cancels the job the ref holds. All other events are ignored.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.orders.data.CheckoutViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResumeJobObserver(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val viewModel: CheckoutViewModel,
    private val extras: Map<out Any?, Any?>,
    private val state: MutableState<out Any?>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Runs the job while resumed and cancels it on pause
        if (event == Lifecycle.Event.ON_RESUME) {
            // Each resume creates a new CoroutineScope and overwrites the ref, so a later pause
            // can only cancel the most recently stored job.
            jobRef.element = CoroutineScope(Dispatchers.IO).launch(
                block = AccountNavigationObserver(
                    viewModel = viewModel,
                    extras = extras,
                    state = state,
                    cause = null,
                ),
            )
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // The ?. skips cancel when no resume has stored a job yet and the ref is still null.
            jobRef.element?.cancel()
        }
    }
}
