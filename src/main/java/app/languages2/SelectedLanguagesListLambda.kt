/*
 * Exposes the language records of one stored snapshot as a cold flow that emits them in list order
 * and emits nothing when the list is empty.
 */
package app.languages2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import ro.ixnenia.bringo.languages.LanguageBoProto
import ro.ixnenia.bringo.languages.LanguagesProto

class SelectedLanguagesListLambda(private val languagesProto: LanguagesProto) {

    operator fun invoke(): Flow<LanguageBoProto> {
        val languagesList = languagesProto.languagesList

        return languagesList.asFlow()
    }

}
