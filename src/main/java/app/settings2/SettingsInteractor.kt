package app.settings2

import app.repository.SettingsBo
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings as the rest of the app reads and changes them: the server's settings
 * (SettingsBo), the user's local choices (tracking, theme, notifications, prompts already shown)
 * and the maintenance and app-update states reported by the server.
 */
interface SettingsInteractor {

    /** The server settings, again on every change. */
    val settings: Flow<SettingsBo>

    /** The current server settings. */
    suspend fun settings(): SettingsBo

    /** Fetches the server settings again. */
    suspend fun refreshSettings()

    suspend fun getPointsFactor(): Int

    suspend fun getMaxCartItemsCount(): Int

    suspend fun isMaxCartItemsCountEnabled(): Boolean

    suspend fun getCartItemMaxQuantity(): Int

    suspend fun getDefaultMaxQuantity(): Int

    suspend fun isPhoneSmsValidationEnabled(): Boolean

    suspend fun isVerifyPhone2(): Boolean

    suspend fun isLoyaltyEnabled(): Boolean

    suspend fun isEvreVelEnabled(): Boolean

    suspend fun areReferralsEnabled(): Boolean

    /** The greeting text of the current language from the settings translations, "" when none. */
    suspend fun autoLoginTitle(): String

    suspend fun isPrivateApiEnabled(): Boolean

    val isSeldevelEnabled: Boolean

    /** The stored tracking choice; null while the user has not been asked. */
    fun getAnalyticsTrackingPreference(): Flow<Boolean?>

    suspend fun setTrackingEnabled(enabled: Boolean)

    suspend fun setTrackingConsentShown(shown: Boolean)

    val marketingConsentFlow: Flow<Boolean>

    fun getSkipAskingForOnboardingAuth(): Flow<Boolean>

    suspend fun skipAskingForOnboardingAuth()

    fun getSkipPresentingCookiePolicyPreference(): Flow<Boolean>

    suspend fun dismissCookiesConsentAlert()

    /** Whether the notifications-permission prompt is done with (notifications on, or answered). */
    fun getSkipNotificationsPermissionFlow(): Flow<Boolean>

    suspend fun setNotificationsEnabled(enabled: Boolean)

    fun observeThemeMode(): Flow<ThemeMode>

    suspend fun setThemeMode(mode: ThemeMode)

    fun observeRecordingEnabled(): Flow<Boolean>

    suspend fun disableRecording()

    suspend fun awaitConfirmation()

    /** Whether the installed version is older than the one the server asks for. */
    fun observeAppUpdateNeeded(): Flow<Boolean>

    suspend fun saveAppUpdateInfo(version: Long, force: Boolean, title: String?, message: String?)

    /** Whether the server is in maintenance, and the message to show then. */
    fun maintenanceStatus(): Flow<Pair<Boolean, String>>

    suspend fun setMaintenanceMode(isActive: Boolean, value: String?)

    suspend fun applyMaintenanceStatus(isMaintenance: Boolean, message: String?)
}
