/*
 * Requests the paged settings translations from the remote API for the current language's name;
 * the response holds either the page or a SettingsApiError.
 */
package app.repository

import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import network.result.NetworkResponse
import ro.ixnenia.bringo.settings.data.SettingsApiError
import ro.ixnenia.bringo.settings.data.SettingsTranslationsDto

suspend fun getSettingsTranslationsCoroutine(dataSource: SettingsStore): NetworkResponse<AppPagedResponse<SettingsTranslationsDto>, SettingsApiError> {
   return dataSource.settingsApi
      .fetchSettingsTranslations(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName());
}
