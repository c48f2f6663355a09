/*
 * Feeds window layout updates into this producer scope. A callback tied to the scope is registered
 * on the tracker's refresh listener with a direct executor, and the coroutine then suspends in
 * awaitClose until the channel closes.
 */
package window.layout

import android.content.Context
import app.credential.DirectExecutor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Registers a layout callback and unregisters it once the channel is closed.
internal suspend fun ProducerScope<WindowLayoutInfo>.collectWindowLayout(
    tracker: WindowInfoTrackerImpl,
    context: Context
) {
    val callback = WindowLayoutCallback(this)
    tracker.refreshListener.requestRefreshOn(
        activity = context,
        executor = DirectExecutor(),
        listener = callback
    )
    awaitClose { tracker.refreshListener.requestRefresh(consumer = callback) }
}
