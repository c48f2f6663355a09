package locale

import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

/** The locale the app's texts, dates and numbers are shown in. */
data class LocaleState(val locale: Locale)

/** The app's locale, provided by MainContent from its localization.LocaleStateProvider. */
val LocalLocaleState = staticCompositionLocalOf<State<LocaleState>> {
    error("LocalLocaleState is not provided")
}
