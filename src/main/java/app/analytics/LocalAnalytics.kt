package app.analytics

import analytics.NoAnalyticsProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The [Analytics] of the current composition, provided by the main content; reading it where none
 * was provided throws.
 */
val LocalAnalytics = staticCompositionLocalOf<Analytics> { NoAnalyticsProvider().invoke() as Analytics }
