/*
 * DisposableEffect body that registers a ResumePauseObserver on the owner's lifecycle. It returns
 * a disposable built from that owner and observer.
 */
package app.chat2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class LifecycleEffectHandler(
    private val owner: LifecycleOwner,
    private val viewModel: ChatViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        // A fresh job holder is made on each effect run and shared with the observer, so a pause
        // can cancel the job that the resume started.
        val job = Ref.ObjectRef<Job?>()
        val observer = ResumePauseObserver(job, viewModel)
        owner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(owner, observer)
    }
}
