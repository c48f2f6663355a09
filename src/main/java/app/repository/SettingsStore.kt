/*
 * Fetches the channel settings and their translations from the server, and reports an exceeded
 * quota. Each method hands a request coroutine and a result mapper to networkRequestExecutor,
 * which gives back a Result. Both the request and the mapper receive this store.
 */
package app.repository

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import app.resource.Result
import app.settings.mapper.SettingsDtoSettingsBoMapper
import app.settings.mapper.SettingsTranslationsMapper

/**
 * The remote side of the settings: the channel settings and the settings translations of the
 * current language, fetched through SettingsApi.
 */
class SettingsStore(
    val settingsApi: SettingsApi,
    val languagesInteractor: LanguagesInteractor,
    val settingsMapper: SettingsDtoSettingsBoMapper,
    val settingsTranslationsMapper: SettingsTranslationsMapper,
    private val networkRequestExecutor: NetworkRequestExecutor,
) {

    suspend fun getSettings(): Result<SettingsBo?> =
        networkRequestExecutor({ getSettingsCoroutine(this) }, { getSettingsResultMapper(this, it) })

    suspend fun getSettingsTranslations(): Result<SettingsBo?> =
        networkRequestExecutor({ getSettingsTranslationsCoroutine(this) }, { getSettingsTranslationsResultMapper(this, it) })

    /**
     * The mapper ignores the reply body, so a success carries only Unit.
     */
    suspend fun sendQuotaExceeded(): Result<Unit> =
        networkRequestExecutor({ sendQuotaExceededCoroutine(this) }, { })
}
