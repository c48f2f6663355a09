/*
 * Emits the stored dark or light theme choice once for every local settings value.
 */
package app.settings2

import app.repository.LocalSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DarkOrLightThemeFlow(
    private val source: LocalSettingsFlow
) : Flow<ThemeMode> {

    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        source.collect { settings ->
            val themeMode = settings.darkOrLightTheme ?: ThemeMode.AUTO
            collector.emit(themeMode)
        }
    }
}
