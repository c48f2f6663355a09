/*
 * Reads and writes the locally stored settings through two updaters: one holds the SettingsBo, the
 * other the LocalSettingsBo preferences. Reads come from observed flows wrapped in
 * LocalSettingsFlow and MappedSettingsFlow. The one-shot loaders take the first emitted value and
 * fall back to a default-constructed object.
 */
package app.repository

import app.languages.LanguagesInteractor
import kotlinx.coroutines.flow.first
import ro.ixnenia.bringo.settings.LocalSettingsUpdater
import ro.ixnenia.bringo.settings.SettingsUpdater

class SettingsLocalDataSource(val settingsDataStoreManager: SettingsUpdater,
                              val localSettingsDataStoreManager: LocalSettingsUpdater,
                              val languagesInteractor: LanguagesInteractor) {

   suspend fun loadSettings(): LocalSettingsBo {
      // first() suspends until the flow emits once; a null emission means nothing is stored yet,
      // so defaults are returned.
      var res: LocalSettingsBo? = this.getLocalSettingsRequest().first();
      if (res == null) {
         res = LocalSettingsBo();
      }

      return res;
   }

   suspend fun loadSettingsTranslations(): SettingsBo {
      val res = this.getSettingsRequest().first();
      return res ?: SettingsBo();
   }

   fun getLocalSettingsRequest(): LocalSettingsFlow {
      return LocalSettingsFlow(this.localSettingsDataStoreManager.observeLocalSettings());
   }

   fun getSettingsRequest(): MappedSettingsFlow {
      return MappedSettingsFlow(this.settingsDataStoreManager.observeSettings(), this);
   }

   suspend fun saveLocalSettings(settings: LocalSettingsBo) {
      this.localSettingsDataStoreManager.applyLocalSettings(LocalSettingsUpdater.Params(settings));
   }

   suspend fun saveSettings(settings: SettingsBo) {
      this.settingsDataStoreManager.applySettings(SettingsUpdater.Params(settings));
   }
}
