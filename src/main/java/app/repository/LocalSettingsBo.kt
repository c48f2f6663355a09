/*
 * Groups per-device settings into one immutable value; calling the constructor with no arguments
 * gives orderCopyLifetime 15, a request timestamp of 0 and every nullable field null.
 */
package app.repository

import app.settings2.ThemeMode

data class LocalSettingsBo(
    val orderCopyLifetime: Int = 15,
    val analyticsTrackingEnabled: Boolean? = null,
    val skipAskingForAnalyticsTrackingPreference: Boolean? = null,
    val skipPresentingCookiePolicyPreference: Boolean? = null,
    val skipAskingForOnboardingAuth: Boolean? = null,
    val skipAskingForNotificationsPermissionPreference: Boolean? = null,
    val notificationsPermissionPreferenceRequestTimestamp: Long = 0L,
    val darkOrLightTheme: ThemeMode? = null
)
