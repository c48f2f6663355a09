package app.languages2

import flow.k_2
import ro.ixnenia.bringo.languages.LanguageBoProto
import ro.ixnenia.bringo.languages.LanguagesProto

class SelectedLanguagesListLambda(private val languagesProto: LanguagesProto) {

    /**
     * Returns all stored entries in stored order, unfiltered despite the class name.
     */
    operator fun invoke(): k_2<LanguageBoProto> {
        val languagesList = languagesProto.languagesList

        return k_2(languagesList)
    }

}
