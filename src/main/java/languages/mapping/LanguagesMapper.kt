/*
 * Converts a languages payload into a list of language entries, delegating each locale to
 * LocaleMapper with a fresh SelectionProvider.
 */
package languages.mapping

import app.languages2.LanguagesDataSource
import mapper.list.Mapper
import ro.ixnenia.bringo.languages.data.LanguagesDto

class LanguagesMapper(private val internalMapper: LocaleMapper) : Mapper<LanguagesDto, List<LanguagesDataSource>> {
    override suspend fun map(dto: LanguagesDto): List<LanguagesDataSource> = dto.locales.map { internalMapper.mapLocale(it, SelectionProvider()) }
}
