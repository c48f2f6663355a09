package app.locale2

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Makes the given language the app's locale: kept in [LocaleListener.LocaleHolder] and applied
 * through AppCompat.
 */
class LocaleListenerImpl : LocaleListener {
    override fun onLocaleChanged(localeTag: String) {
        LocaleListener.LocaleHolder.locale = Locale.forLanguageTag(localeTag)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeTag))
    }
}
