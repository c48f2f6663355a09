/*
 * Emits, for each mapped settings value, whether appLastVersion is greater than the installed app
 * version code.
 */
package app.settings2

import app.repository.MappedSettingsFlow
import app.util3.ActivityUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveAppUpdateNeededFlow(
    private val source: MappedSettingsFlow,
    private val config: SettingsFacade
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { settings ->
            val lastUpdated = settings.appLastVersion
            // A null appLastVersion is treated as 0; for example, null against installed code 42
            // gives 0 > 42, which is false.
            val needed = (lastUpdated ?: 0L) >
                    ActivityUtils.getAppVersionCode(config.context)

            collector.emit(needed)
        }
    }
}
