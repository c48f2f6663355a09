package app.settings2

import app.repository.MappedSettingsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BenefitsEnabledFlow(
    private val source: MappedSettingsFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits enableBenefits unchanged, once for every settings value from source.
        source.collect { settings ->
            collector.emit(settings.enableBenefits)
        }
    }
}
