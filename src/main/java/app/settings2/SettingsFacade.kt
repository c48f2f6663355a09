package app.settings2

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.repository.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of [SettingsInteractor] backed by the settings repository.
 */
internal class SettingsFacade(
    val context: BringoApplicationBase,
    private val settingsRepository: ContentRepository,
    val languagesInteractor: LanguagesInteractor
) : SettingsInteractor {
    /**
     * Each getter here builds a new wrapper over a fresh observe call, so two reads of a property
     * never share one instance.
     */
    override val   languageFlow: MapperHelper
        get() = MapperHelper(
            settingsRepository.localDataSource.getSettingsRequest()
        )

    override val   themeFlow: ChangeActionClick
        get() = ChangeActionClick(
            settingsRepository.localDataSource.getSettingsRequest(),
            this
        )

    override val   notificationsFlow: ObserveAppUpdateNeededFlow
        get() = ObserveAppUpdateNeededFlow(
            settingsRepository.localDataSource.getSettingsRequest(),
            this
        )

    override val   criticalFlagFlow: DarkOrLightThemeFlow
        get() = DarkOrLightThemeFlow(settingsRepository.localDataSource.getLocalSettingsRequest())

    override val   localeFlow: SignOutWorker
        get() = SignOutWorker(settingsRepository.localDataSource.getLocalSettingsRequest())

    /**
     * Each read returns a new flow that starts at true, so a value set on one instance is not seen
     * by the next read.
     */
    override val   boolFlow: MutableStateFlow<Boolean>
        get() = MutableStateFlow(true)

    override val   value: AppUpdateParamsFlow
        get() = AppUpdateParamsFlow(
            settingsRepository.localDataSource.getSettingsRequest(),
            this
        )

    override val   unitFlow: UnitSettingsFlow
        get() = UnitSettingsFlow(
            settingsRepository.localDataSource.getLocalSettingsRequest()
        )

    override val   boolFlow2: FlagSettingsFlow
        get() = FlagSettingsFlow(
            settingsRepository.localDataSource.getLocalSettingsRequest()
        )

    override suspend fun getAppVersion(): Int {
        // Each suspend getter fetches the settings again, so two calls in a row may see different
        // snapshots.
        return settingsRepository.localDataSource.loadSettingsTranslations().cartMaxNumberOfItems
    }

    override suspend fun getOneSignalProjectId(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().maxNumberOfBottles
    }

    override suspend fun getPasswordExpiryDays(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().cartItemMaxQuantity
    }

    override suspend fun getDefaultBottleQuantity(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().minNumberOfBottles
    }

    // Texts come from the translation matching the current API language; missing ones are empty.
    override suspend fun autoLoginTitle(): String {
        val settings = settingsRepository.localDataSource.loadSettingsTranslations()
        // The language name is the key into the translations map, so a name with no entry and an
        // entry whose text is null both give "".
        val currentLanguage = languagesInteractor.getCurrentLanguage().getLanguageName()
        return settings.translations[currentLanguage]?.greetingMessage ?: ""
    }

    override suspend fun forceUpdateTitle(): String {
        val settings = settingsRepository.localDataSource.loadSettingsTranslations()
        val currentLanguage = languagesInteractor.getCurrentLanguage().getLanguageName()
        return settings.translations[currentLanguage]?.sgrCollectDescription ?: ""
    }

    override suspend fun forceUpdateMessage(): String {
        val settings = settingsRepository.localDataSource.loadSettingsTranslations()
        val currentLanguage = languagesInteractor.getCurrentLanguage().getLanguageName()
        return settings.translations[currentLanguage]?.pointsPayDescription ?: ""
    }

    override suspend fun updateOneSignalStatus(
        lastUpdate: Long,
        isSuspended: Boolean,
        deliveryBill: String?,
        expiryTime: String?
    ) {
        // The four values go to the repository in the same order they are received.
        settingsRepository.refreshWithOverrides(lastUpdate, isSuspended, deliveryBill, expiryTime)
    }

    override suspend fun forceUpdate(): Boolean? {
        // A null from the settings passes through unchanged, so callers must treat null apart from
        // false.
        return settingsRepository.localDataSource.loadSettingsTranslations().forceUpdateNeeded
    }

    override suspend fun updateTimeoutTimestamp(
        lastUpdate: Long
    ) {
        settingsRepository.updateExpiry(lastUpdate)
    }

    override suspend fun sendBookingsOnSignOut(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().evreVelEnabled
    }

    override suspend fun retryCount(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().phoneSmsValidationEnabled
    }

    override suspend fun updateSentEvents(
        enabled: Boolean
    ) {
        settingsRepository.updateRecordFlag(enabled)
    }

    override suspend fun upsertCashPaymentEnabled(
        criticalFlag: Boolean
    ) {
        settingsRepository.updateSyncState(criticalFlag)
    }

    override suspend fun latitudeLongitudForCashPayment(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().enableAccountRecoverySmsFlow
    }

    override suspend fun upsertMapLabel() {
        // This path only ever stores true and cannot clear the value.
        settingsRepository.updateAvailability(true)
    }

    override suspend fun mapDelayTime(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().sgrEnabledHoursBeforeStoreClosed
    }

    override suspend fun notificationTypeOfBill(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().cartMaxNumberOfItemsEnabled
    }

    override suspend fun shouldUpdateBillNotificationTypeOfBill() {
        settingsRepository.updateFlag(true)
    }

    override suspend fun upsertBillNotificationSound(
        shouldPersist: Boolean,
        soundFileName: String?
    ) {
        // The repository takes the file name first, so this reverses the order of the parameters.
        settingsRepository.updateVisibility(soundFileName, shouldPersist)
    }

    override val   createStringFlow: ApiService
        get() = ApiService(
            settingsRepository.localDataSource.getLocalSettingsRequest()
        )

    override suspend fun isAllowedReviewBool(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().allowAppReviews
    }

    override suspend fun setIsAllowedReviewBool(
        criticalFlag: Boolean
    ) {
        settingsRepository.updateStatus(criticalFlag)
    }

    override suspend fun observeSaveSuspensionWorkerInput(input: SettingsEntry) {
        settingsRepository.storeEntry(input)
    }

    override val   criticalFlagFlow2: BadgeContent
        get() = BadgeContent(
            settingsRepository.localDataSource.getSettingsRequest()
        )

    override suspend fun isBenefitsEnabled(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().enableBenefits
    }

    override suspend fun getLastModifiedDate(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().let {
            it.enableReferrals
        }
    }

    override suspend fun refreshSettings() {
        settingsRepository.refreshSettings()
    }

    override suspend fun getBillNotificationTypes(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().let {
            it.analyticsTrackingEnabled
        }
    }

    // The stored tracking choice only counts when asking for the preference is skipped.
    override suspend fun getAnalyticsTrackingPreference(): Boolean? {
        val preferences = settingsRepository.dataSource.getAnalyticsPreferences()
        val trackingEnabled = preferences.analyticsTrackingEnabled
        // A skip flag that is null counts as not skipping. With skip = null and enabled = true the
        // result is null, and with skip = true and enabled = false it is false.
        return if (preferences.skipAskingForAnalyticsTrackingPreference == true) trackingEnabled else null
    }

    override suspend fun getCartMinNumberOfItems(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().cartMinNumberOfItems
    }

    override suspend fun getSgrMaxNumberOfBottles(): Int {
        return settingsRepository.localDataSource.loadSettingsTranslations().sgrMaxNumberOfBottles
    }

    override suspend fun isSgrEnabled(): Boolean? {
        return settingsRepository.localDataSource.loadSettingsTranslations().sgrEnabled
    }

    override suspend fun syncSettings() {
        // This syncs through the repository's sync component, which is not the same call as
        // refresh().
        settingsRepository.settingsSync.sync()
    }
}
