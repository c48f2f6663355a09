/*
 * Sends the current language's name and false to the settings API's Smartlook settings update.
 */
package app.repository

suspend fun sendQuotaExceededCoroutine(dataSource: SettingsStore) =
   dataSource.settingsApi.updateSmartlookSettings(dataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
      false);
