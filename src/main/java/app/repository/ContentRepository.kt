/*
 * Persists app settings in two stores: a local record of user choices, and a stored copy of
 * channel settings fetched from a remote source. Each local updater reads the whole local record,
 * replaces one field with copy and saves it back, so fields it does not name keep their saved
 * values. The remote group either refreshes the stored copy from the network or edits it in place,
 * reading it with loadSettingsTranslations and writing it with saveSettings. Text overrides only
 * touch the translation keyed by the language name that languagesInteractor reports as current.
 */
package app.repository

import app.languages.LanguagesInteractor
import app.logging2.Logger2
import app.resource.Result
import app.settings2.ThemeMode

class ContentRepository(
    val localDataSource: SettingsLocalDataSource,
    private val remoteDataSource: SettingsStore,
    private val languagesInteractor: LanguagesInteractor,
    private val logger: Logger2
) {

    //region Local Settings

    suspend fun updateVisibility(
        skipAskingForNotificationsPermissionPreference: Boolean
    ) {
        // Loading first matters because saveLocalSettings takes the full record, and saving a
        // fresh record would reset the other preferences. The same load, copy and save steps
        // repeat in each updater below.
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                skipAskingForNotificationsPermissionPreference = skipAskingForNotificationsPermissionPreference
            )
        )
    }

    suspend fun updateFlag(analyticsTrackingEnabled: Boolean) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                analyticsTrackingEnabled = analyticsTrackingEnabled
            )
        )
    }

    suspend fun updateAvailability(
        skipAskingForOnboardingAuth: Boolean
    ) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                skipAskingForOnboardingAuth = skipAskingForOnboardingAuth
            )
        )
    }

    suspend fun updateExpiry(
        notificationsPermissionPreferenceRequestTimestamp: Long
    ) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                notificationsPermissionPreferenceRequestTimestamp = notificationsPermissionPreferenceRequestTimestamp
            )
        )
    }

    suspend fun updateTimestamp(darkOrLightTheme: ThemeMode) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                darkOrLightTheme = darkOrLightTheme
            )
        )
    }

    suspend fun updateSyncState(
        skipPresentingCookiePolicyPreference: Boolean
    ) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                skipPresentingCookiePolicyPreference = skipPresentingCookiePolicyPreference
            )
        )
    }

    suspend fun updateStatus(
        skipAskingForAnalyticsTrackingPreference: Boolean
    ) {
        val localSettings = localDataSource.loadSettings()
        localDataSource.saveLocalSettings(
            localSettings.copy(
                skipAskingForAnalyticsTrackingPreference = skipAskingForAnalyticsTrackingPreference
            )
        )
    }

    //endregion

    //region Remote Settings

    /**
     * Fetches the channel settings and stores them, with the separately served translations of
     * the current language laid over the channel's own. A failed fetch keeps the stored settings.
     */
    suspend fun refreshSettings() {
        // Any result other than AddressResultSuccess, or one with null data, returns before the
        // translations are requested, so nothing is saved.
        val settings = (remoteDataSource.getSettings() as? Result.AddressResultSuccess)?.data ?: return
        // A failed translations fetch gives an empty map, so the channel's own translations are
        // stored unchanged.
        val translations = (remoteDataSource.getSettingsTranslations() as? Result.AddressResultSuccess)?.data?.translations.orEmpty()
        // Map plus keeps the right-hand value on a duplicate key. For example, with channel
        // entries for en and de and a fetched en entry, the stored map holds the fetched en and
        // the channel's de.
        localDataSource.saveSettings(settings.copy(translations = settings.translations + translations))
    }

    suspend fun updateLastUpdatedTimestamp(lastUpdatedTimestamp: Long) {
        // Only appLastVersion changes; translations and all other fields are written back as
        // loaded.
        val remoteSettings = localDataSource.loadSettingsTranslations()
        localDataSource.saveSettings(
            remoteSettings.copy(
                appLastVersion = lastUpdatedTimestamp
            )
        )
    }

    suspend fun refreshWithOverrides(
        timestamp: Long,
        systemOverload: Boolean,
        // Overridden translations
        updateTitle: String?,
        updateMessage: String?
    ) {
        val remoteSettings = localDataSource.loadSettingsTranslations()
        // A timestamp of zero or below keeps the stored value. For example, 0 or -5 leaves
        // appLastVersion as it was, while 42 replaces it.
        val lastUpdatedTimestamp = timestamp.takeIf { it > 0 } ?: remoteSettings.appLastVersion
        // systemOverload is always overwritten, unlike the two text fields, which fall back to
        // their stored values.
        localDataSource.saveSettings(
            remoteSettings.copy(
                translations = remoteSettings.translations.mapValues { (languageName, translation) ->
                    if (languageName == languagesInteractor.getCurrentLanguage().languageName) {
                        // Entries for other languages pass through untouched. Here each title or
                        // message override applies only when it has non-whitespace text, so null,
                        // an empty string or "  " keeps the stored text. The current language is
                        // looked up again for every entry.
                        translation.copy(
                            // Override translations
                            appUpdateTitle = updateTitle.takeIf { it.isNullOrBlank().not() } ?: translation.appUpdateTitle,
                            appUpdateMessage = updateMessage.takeIf { it.isNullOrBlank().not() } ?: translation.appUpdateMessage
                        )
                    } else {
                        translation
                    }
                },
                systemOverload = systemOverload,
                appLastVersion = lastUpdatedTimestamp
            )
        )
    }

    /**
     * maintenanceMode is always written, even when fannedOverride is null or blank and no text
     * changes.
     */
    suspend fun applyLanguageOverrides(
        fannedOverride: String?,
        loyaltyEnabled: Boolean
    ) {
        val remoteSettings = localDataSource.loadSettingsTranslations()
        localDataSource.saveSettings(
            remoteSettings.copy(
                translations = remoteSettings.translations.mapValues { (languageName, translation) ->
                    if (languageName == languagesInteractor.getCurrentLanguage().languageName) {
                        // A null or blank fannedOverride leaves the current language's
                        // maintenanceModeMessage as stored, and no other language's entry is
                        // changed.
                        translation.copy(
                            // Override translation
                            maintenanceModeMessage = fannedOverride.takeIf { it.isNullOrBlank().not() } ?: translation.maintenanceModeMessage
                        )
                    } else {
                        translation
                    }
                },
                maintenanceMode = loyaltyEnabled
            )
        )
    }

    //endregion
}
