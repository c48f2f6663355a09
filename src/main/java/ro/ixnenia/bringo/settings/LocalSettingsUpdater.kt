/*
 * Copies a LocalSettingsBo into a LocalSettingsBoProto builder through BaseUpdater's applySettings
 * hook, while defaultInstance returns the empty message. applySettings casts its generic arguments
 * to the concrete builder and Params types, then assigns each field, some unconditionally and some
 * only when the incoming value is non-null.
 */
package ro.ixnenia.bringo.settings

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.repository.LocalSettingsBo

class LocalSettingsUpdater(dataStore: DataStore<Any>) : BaseUpdater(dataStore) {

    override fun defaultInstance(): GeneratedMessageLite<*, *> = LocalSettingsBoProto.getDefaultInstance()

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        // These unchecked casts throw ClassCastException for any other builder or params type;
        // after them, both names are smart-cast for the rest of the method.
        builder as LocalSettingsBoProto.Builder
        params as Params

        // Nullable settings keep the value already stored in the builder
        with(params.settings) {
            // Unlike the nullable settings, this field and the timestamp below have no fallback,
            // so the incoming value always replaces the stored one.
            builder.orderCopyLifetime = orderCopyLifetime
            builder.analyticsTrackingEnabled = analyticsTrackingEnabled ?: builder.analyticsTrackingEnabled
            builder.skipAskingForNotificationsPermissionPreference =
                skipAskingForNotificationsPermissionPreference
                    ?: builder.skipAskingForNotificationsPermissionPreference
            builder.notificationsPermissionPreferenceRequestTimestamp =
                notificationsPermissionPreferenceRequestTimestamp
            builder.skipAskingForAnalyticsTrackingPreference =
                skipAskingForAnalyticsTrackingPreference ?: builder.skipAskingForAnalyticsTrackingPreference
            builder.skipPresentingCookiePolicyPreference =
                skipPresentingCookiePolicyPreference ?: builder.skipPresentingCookiePolicyPreference
            builder.skipAskingForOnboardingAuth =
                skipAskingForOnboardingAuth ?: builder.skipAskingForOnboardingAuth
            // The theme is stored as its value property, so a null theme object leaves the stored
            // value unchanged.
            builder.darkOrLightTheme = darkOrLightTheme?.value ?: builder.darkOrLightTheme
        }
    }

    /**
     * The only params type that applySettings accepts.
     */
    data class Params(
        val settings: LocalSettingsBo
    )

}
