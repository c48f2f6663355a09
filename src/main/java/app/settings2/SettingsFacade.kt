/*
 * Gives the rest of the app its settings, reading from the repository's local data source and
 * writing through the repository. Server settings come as a Flow or as a one-off suspend load.
 * Most getters take one field from a fresh load. Local preferences come as Flows mapped from the
 * local settings request, with nulls turned into fixed defaults. The facade keeps no state of its
 * own beyond its injected dependencies.
 */
package app.settings2

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.repository.ContentRepository
import app.repository.SettingsBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of [SettingsInteractor] backed by the settings repository.
 */
class SettingsFacade(
    val context: BringoApplicationBase,
    private val settingsRepository: ContentRepository,
    val languagesInteractor: LanguagesInteractor
) : SettingsInteractor {
    /**
     * A getter, not a stored field, so the data source is fetched from the repository on every
     * access.
     */
    private val localDataSource get() = settingsRepository.localDataSource

    /**
     * Reads from getSettingsRequest, while settings() below loads through
     * loadSettingsTranslations; the two paths use different data-source calls.
     */
    override val settings: Flow<SettingsBo>
        get() = localDataSource.getSettingsRequest()

    override suspend fun settings(): SettingsBo = localDataSource.loadSettingsTranslations()

    override suspend fun refreshSettings() {
        settingsRepository.refreshSettings()
    }

    /**
     * Each of these getters runs a full settings() load per call; nothing is cached between calls.
     */
    override suspend fun getPointsFactor(): Int = settings().pointPrice

    override suspend fun getMaxCartItemsCount(): Int = settings().cartMaxNumberOfItems

    override suspend fun isMaxCartItemsCountEnabled(): Boolean = settings().cartMaxNumberOfItemsEnabled

    override suspend fun getCartItemMaxQuantity(): Int = settings().cartItemMaxQuantity

    override suspend fun getDefaultMaxQuantity(): Int = settings().maxNumberOfBottles

    override suspend fun isPhoneSmsValidationEnabled(): Boolean = settings().phoneSmsValidationEnabled

    /**
     * Despite its name, this returns the account-recovery SMS flow flag.
     */
    override suspend fun isVerifyPhone2(): Boolean = settings().enableAccountRecoverySmsFlow

    override suspend fun isLoyaltyEnabled(): Boolean = settings().loyaltyEnabled

    override suspend fun isEvreVelEnabled(): Boolean = settings().evreVelEnabled

    override suspend fun areReferralsEnabled(): Boolean = settings().enableReferrals

    // Texts come from the translation matching the current API language; missing ones are empty.
    override suspend fun autoLoginTitle(): String {
        val settings = localDataSource.loadSettingsTranslations()
        // If the current language name has no entry in translations, the lookup gives null and the
        // Elvis turns it into an empty title.
        val currentLanguage = languagesInteractor.getCurrentLanguage().getLanguageName()
        return settings.translations[currentLanguage]?.greetingMessage ?: ""
    }

    override suspend fun isPrivateApiEnabled(): Boolean = settings().adsPrivateEnabled

    /** The server sends no setting for this tracker, so it stays off. */
    override val isSeldevelEnabled: Boolean
        get() = false

    // The stored tracking choice only counts when asking for the preference is skipped.
    override fun getAnalyticsTrackingPreference(): Flow<Boolean?> =
        localDataSource.getLocalSettingsRequest().map { preferences ->
            // A skip flag that is null counts as not skipping.
            if (preferences.skipAskingForAnalyticsTrackingPreference == true) preferences.analyticsTrackingEnabled else null
        }

    /**
     * The Boolean is passed straight through to the repository's update call.
     */
    override suspend fun setTrackingEnabled(enabled: Boolean) {
        settingsRepository.updateFlag(enabled)
    }

    override suspend fun setTrackingConsentShown(shown: Boolean) {
        settingsRepository.updateStatus(shown)
    }

    /**
     * Ignores the skip flag, so a stored true counts as consent even when
     * getAnalyticsTrackingPreference would emit null; a null value gives false.
     */
    override val marketingConsentFlow: Flow<Boolean>
        get() = localDataSource.getLocalSettingsRequest().map { it.analyticsTrackingEnabled == true }

    /**
     * A flag never stored reads as false, so the prompt is still shown.
     */
    override fun getSkipAskingForOnboardingAuth(): Flow<Boolean> =
        localDataSource.getLocalSettingsRequest().map { it.skipAskingForOnboardingAuth ?: false }

    override suspend fun skipAskingForOnboardingAuth() {
        settingsRepository.updateAvailability(true)
    }

    override fun getSkipPresentingCookiePolicyPreference(): Flow<Boolean> =
        localDataSource.getLocalSettingsRequest().map { it.skipPresentingCookiePolicyPreference ?: false }

    override suspend fun dismissCookiesConsentAlert() {
        settingsRepository.updateSyncState(true)
    }

    override fun getSkipNotificationsPermissionFlow(): Flow<Boolean> =
        localDataSource.getLocalSettingsRequest().map { it.skipAskingForNotificationsPermissionPreference ?: false }

    /**
     * Passing false writes nothing.
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // Once notifications are on there is nothing left to ask for; while they are off, the
        // user's own answer to the prompt stands.
        if (enabled) settingsRepository.updateVisibility(true)
    }

    /**
     * The raw local settings flow is wrapped, and DarkOrLightThemeFlow maps it to theme modes.
     */
    override fun observeThemeMode(): Flow<ThemeMode> = DarkOrLightThemeFlow(localDataSource.getLocalSettingsRequest())

    override suspend fun setThemeMode(mode: ThemeMode) {
        settingsRepository.updateTimestamp(mode)
    }

    override fun observeRecordingEnabled(): Flow<Boolean> = settings.map { it.smartlookEnabled }

    override suspend fun disableRecording() {
        // Loads the current settings and saves a copy with only this flag changed, so every other
        // field keeps its loaded value.
        localDataSource.saveSettings(settings().copy(smartlookEnabled = false))
    }

    /** Waits until the settings have been fetched again from the server. */
    override suspend fun awaitConfirmation() {
        settingsRepository.refreshSettings()
    }

    /**
     * Passes this facade along with the settings flow, so the wrapper can call back into it.
     */
    override fun observeAppUpdateNeeded(): Flow<Boolean> =
        ObserveAppUpdateNeededFlow(localDataSource.getSettingsRequest(), this)

    override suspend fun saveAppUpdateInfo(version: Long, force: Boolean, title: String?, message: String?) {
        settingsRepository.refreshWithOverrides(version, force, title, message)
    }

    /**
     * Like the update flow, the wrapper gets the settings flow and this facade.
     */
    override fun maintenanceStatus(): Flow<Pair<Boolean, String>> =
        MaintenanceModeFlow(localDataSource.getSettingsRequest(), this)

    /**
     * Does the same as applyMaintenanceStatus: both pass the message first and the flag second to
     * applyLanguageOverrides.
     */
    override suspend fun setMaintenanceMode(isActive: Boolean, value: String?) {
        settingsRepository.applyLanguageOverrides(value, isActive)
    }

    override suspend fun applyMaintenanceStatus(isMaintenance: Boolean, message: String?) {
        settingsRepository.applyLanguageOverrides(message, isMaintenance)
    }
}
