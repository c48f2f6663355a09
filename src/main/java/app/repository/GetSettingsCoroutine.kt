package app.repository

import ro.ixnenia.bringo.settings.data.SettingsDto

suspend fun getSettingsCoroutine(dataSource: SettingsStore): SettingsDto {
   // The request uses the current language name read at call time.
   return dataSource.settingsApi.fetchChannels(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName());
}
