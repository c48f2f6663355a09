/*
 * Lifecycle observer that starts viewModel.broadcastNewData() in a Main-dispatcher coroutine on
 * each resume and cancels it on pause, storing the current job in the shared Ref.
 */
package app.chat2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ResumePauseObserver(
    private val job: Ref.ObjectRef<Job?>,
    private val viewModel: ChatViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The job runs while the screen is resumed and is cancelled on pause.
        if (event == Lifecycle.Event.ON_RESUME) {
            // Each resume overwrites the stored job. The new scope is tied to no lifecycle, so the
            // pause branch is the only thing here that stops the job.
            job.element = CoroutineScope(Dispatchers.Main)
                .launch { viewModel.broadcastNewData() }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            job.element?.cancel(null)
        }
    }
}
