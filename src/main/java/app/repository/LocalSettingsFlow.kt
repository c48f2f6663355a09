/*
 * Adapts a flow of stored LocalSettingsBoProto messages into LocalSettingsBo values: collecting
 * this flow collects the upstream with a wrapping collector that converts each message and
 * forwards it downstream. Each collect call starts its own upstream collection, and upstream
 * errors and cancellation pass through unchanged.
 */
package app.repository

import app.settings2.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.settings.LocalSettingsBoProto

class LocalSettingsFlow(
    private val upstream: Flow<LocalSettingsBoProto>,
) : Flow<LocalSettingsBo> {
    override suspend fun collect(collector: FlowCollector<LocalSettingsBo>) {
        upstream.collect(LocalSettingsFlowCollector(collector))
    }

    class LocalSettingsFlowCollector(
        private val collector: FlowCollector<LocalSettingsBo>,
    ) : FlowCollector<LocalSettingsBoProto> {
        override suspend fun emit(value: LocalSettingsBoProto) {
            // analyticsTrackingEnabled becomes null unless the skip flag is set, so a stored
            // choice counts only once the user has answered; for example, stored true with skip
            // false emits null.
            collector.emit(
                LocalSettingsBo(
                    orderCopyLifetime = value.orderCopyLifetime,
                    analyticsTrackingEnabled = value.analyticsTrackingEnabled.takeIf { value.skipAskingForAnalyticsTrackingPreference },
                    skipAskingForAnalyticsTrackingPreference = value.skipAskingForAnalyticsTrackingPreference,
                    skipPresentingCookiePolicyPreference = value.skipPresentingCookiePolicyPreference,
                    skipAskingForOnboardingAuth = value.skipAskingForOnboardingAuth,
                    skipAskingForNotificationsPermissionPreference = value.skipAskingForNotificationsPermissionPreference,
                    notificationsPermissionPreferenceRequestTimestamp = value.notificationsPermissionPreferenceRequestTimestamp,
                    darkOrLightTheme = (
                            ThemeMode.modes.firstOrNull {
                                // The stored theme value is matched against each mode's value, and
                                // no match falls back to ThemeMode.AUTO instead of failing.
                                it.value == value.darkOrLightTheme
                            } ?: ThemeMode.AUTO
                            ),
                )
            )
        }
    }
}
