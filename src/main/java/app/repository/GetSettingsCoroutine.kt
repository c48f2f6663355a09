/*
 * Fetches the settings from the remote API, passing the current language's name as the request's
 * only argument.
 */
package app.repository

import network.result.NetworkResponse
import ro.ixnenia.bringo.settings.data.SettingsApiError
import ro.ixnenia.bringo.settings.data.SettingsDto

suspend fun getSettingsCoroutine(dataSource: SettingsStore): NetworkResponse<SettingsDto, SettingsApiError> {
   return dataSource.settingsApi.fetchChannels(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName());
}
