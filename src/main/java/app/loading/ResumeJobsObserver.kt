/*
 * Ties view-model job restarts to the lifecycle: each resume launches restartJobs in the given
 * scope and stores the job in the shared slot, and each pause cancels the stored job.
 */
package app.loading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.loading.data.LoadingViewModel

class ResumeJobsObserver(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val viewModel: LoadingViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                jobRef.element = scope.launch {
                    viewModel.restartJobs()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // If no resume has launched a job yet, the slot is null and nothing is cancelled.
                jobRef.element?.cancel()
            }

            else -> Unit
        }
    }
}
