package localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import locale.LocaleState

/** Supplies the locale state that MainContent provides as locale.LocalLocaleState. */
interface LocaleStateProvider {
    @Composable
    fun rememberLocaleState(): State<LocaleState>
}
