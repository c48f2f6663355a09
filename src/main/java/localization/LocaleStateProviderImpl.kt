package localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import locale.LocaleState

/**
 * The locale of the current configuration, which follows the app language set through
 * AppCompatDelegate (app.locale2.LocaleListenerImpl); the default locale when it has none.
 */
class LocaleStateProviderImpl : LocaleStateProvider {
    @Composable
    override fun rememberLocaleState(): State<LocaleState> {
        val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.getDefault()
        return rememberUpdatedState(LocaleState(locale))
    }
}
