/*
 * Serves as a DisposableEffect body: each call attaches a ResumeJobsObserver to the owner's
 * lifecycle and returns a disposable that detaches it, so the observer does not outlive the
 * effect.
 */
package app.loading

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ro.ixnenia.bringo.loading.data.LoadingViewModel

class DisposableEffectHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val viewModel: LoadingViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val jobRef = Ref.ObjectRef<Job?>()
        // this.scope selects the CoroutineScope field, not the DisposableEffectScope parameter of
        // the same name.
        val observer = ResumeJobsObserver(jobRef, this.scope, viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
