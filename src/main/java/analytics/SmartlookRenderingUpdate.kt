package analytics

import com.smartlook.android.core.api.Smartlook
import kotlinx.coroutines.delay

/**
 * If the caller is cancelled during the delay, the rendering mode is not restored.
 */
internal suspend fun smartlookRenderingUpdate(tracker: SmartlookTracker) {
    // Waits 500 ms, then restores the saved rendering mode.
    delay(500)
    Smartlook.instance.preferences.renderingMode = tracker.savedRenderingMode
}
