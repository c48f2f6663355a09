package services

import javax.inject.Inject

/**
 * Injected into MainActivity, which calls nothing on it; screen views go through
 * analytics.ScreenTracker.
 */
class AnalyticsManager @Inject constructor()
