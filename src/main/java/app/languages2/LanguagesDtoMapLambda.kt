/*
 * Maps a possibly null languages DTO to a list of language business objects with the repository's
 * mapper; a null DTO yields null.
 */
package app.languages2

import ro.ixnenia.bringo.languages.data.LanguagesDto

class LanguagesDtoMapLambda(private val repository: LanguagesRemoteDataSource) {

    suspend operator fun invoke(languagesDto: LanguagesDto?): List<LanguageBo>? {
        return languagesDto?.let { repository.languagesMapper.mapLanguages(it) }
    }
}
