/*
 * Pairs the maintenance flag from each mapped settings value with its message in the current
 * language.
 */
package app.settings2

import app.repository.MappedSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaintenanceModeFlow(
    private val source: MappedSettingsFlow,
    private val config: SettingsFacade
) : Flow<Pair<Boolean, String>> {

    /**
     * The first value is settings.maintenanceMode; the second is the translated message.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        source.collect { settings ->
            val enabled = settings.maintenanceMode
            // The language is read on every emission, so a language change only shows once source
            // emits again; a missing translation gives an empty message.
            val message = settings.translations[config.languagesInteractor
                .getCurrentLanguage().languageName]?.maintenanceModeMessage ?: ""

            collector.emit(Pair(enabled, message))
        }
    }
}
