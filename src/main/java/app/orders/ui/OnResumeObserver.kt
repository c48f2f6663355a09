/*
 * Lifecycle observer that forwards a refresh event to onResume each time the owner reaches
 * ON_RESUME and ignores every other event.
 */
package app.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.lazylist.UiEvent

internal class OnResumeObserver(val onResume: (UiEvent.Refresh) -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume.invoke(UiEvent.Refresh)
        }
    }
}
