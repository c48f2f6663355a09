/*
 * Combines each mapped settings value with the current language into a Quadruple of last app
 * version, overload flag, and the localized update title and message, emitting once per upstream
 * value.
 */
package app.settings2

import app.repository.MappedSettingsFlow
import app.resource.Quadruple
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateParamsFlow(
    private val source: MappedSettingsFlow,
    private val config: SettingsFacade
) : Flow<Quadruple<Long?, Boolean, String, String>> {

    override suspend fun collect(collector: FlowCollector<Quadruple<Long?, Boolean, String, String>>) {
        source.collect { settings ->
            val lastUpdated = settings.appLastVersion
            val overload = settings.systemOverload
            // The current language is looked up separately for the title and the message; if that
            // language has no translation, each falls back to an empty string.
            val title = settings.translations[config.languagesInteractor
                .getCurrentLanguage().languageName]?.appUpdateTitle ?: ""
            val message = settings.translations[config.languagesInteractor
                .getCurrentLanguage().languageName]?.appUpdateMessage ?: ""

            collector.emit(
                Quadruple(
                    first = lastUpdated,
                    second = overload,
                    third = title,
                    fourth = message
                )
            )
        }
    }
}
