package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.LocalAnalytics

/**
 * Reports screen views from composables.
 */
object ScreenTracker {
    /**
     * Sends one screen_view for [screen] when it enters the composition, and again when the screen
     * or its properties change.
     */
    @Composable
    fun TrackScreen(screen: String, props: Map<String, String>? = null) {
        val analytics = LocalAnalytics.current
        LaunchedEffect(screen, props) {
            analytics.trackScreenView(screen, props)
        }
    }
}

/**
 * Sends a screen_view event named [screenName], with [additionalParams] added as event data.
 */
suspend fun Analytics.trackScreenView(screenName: String, additionalParams: Map<String, String>? = null) {
    val builder = AnalyticsEvent.Builder()
    builder.name = "screen_view"
    builder.addData { "screen_name" to screenName }
    additionalParams?.forEach { (key, value) -> builder.addData { key to value } }
    sendEvent(AnalyticsEvent(builder))
}
