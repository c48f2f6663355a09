package defaults

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.languages2.LanguageBoImpl
import app.languages2.LanguagesDataSource
import app.locale2.LocaleListener
import app.maps.LocaleFormatConstants

/**
 * The default of a composition key. Kind 1 (LanguageStore): the language of the app locale, or of
 * DEFAULT_LOCALE when none is set, as LanguagesRepository.defaultLanguage builds it.
 */
class DefaultValueLambda(private val kind: Int) : () -> State<LanguagesDataSource> {
    override fun invoke(): State<LanguagesDataSource> {
        val locale = LocaleListener.LocaleHolder.locale ?: LocaleFormatConstants.DEFAULT_LOCALE
        return mutableStateOf(
            LanguageBoImpl(
                locale.language,
                locale.country,
                LocaleFormatConstants.localeCache(locale),
                LocaleListener.LocaleHolder.locale != null
            )
        )
    }
}
