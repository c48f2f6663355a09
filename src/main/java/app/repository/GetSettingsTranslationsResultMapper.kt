/*
 * Maps a paged translations response to a SettingsBo, using only the first item of its embedded
 * page.
 */
package app.repository

import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.settings.data.SettingsTranslationsDto

suspend fun getSettingsTranslationsResultMapper(dataSource: SettingsStore,
                                               translations: AppPagedResponse<SettingsTranslationsDto>?): SettingsBo? {
   var result: SettingsBo?;
   if (translations == null) {
      result = null;
   } else {
      val items = translations.getEmbedded().items;
      if (items.isEmpty()) {
         result = null;
      } else {
         // Only the first item is mapped; a null response, an empty page or a null first item each
         // yield null.
         val dto: SettingsTranslationsDto? = items[0];
         result = if (dto == null) null else dataSource.settingsTranslationsMapper.map(dto);
      }
   }

   return result;
}
