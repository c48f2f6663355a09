/*
 * Turns a fetched settings DTO into a SettingsBo through the store's mapper, and gives null when
 * no DTO came back.
 */
package app.repository

import ro.ixnenia.bringo.settings.data.SettingsDto

suspend fun getSettingsResultMapper(dataSource: SettingsStore, dto: SettingsDto?): SettingsBo? {
   var result: SettingsBo?;
   if (dto == null) {
      result = null;
   } else {
      result = dataSource.settingsMapper.map(dto);
   }

   return result;
}
