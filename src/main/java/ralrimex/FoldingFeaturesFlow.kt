package ralrimex

import window.layout.c_2
import window.layout.q_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow. Each collect resubscribes upstream and emits c_2 lists.
 */
internal class FoldingFeaturesFlow(private val upstream: Flow<q_2>) :
    Flow<List<c_2>> {

    override suspend fun collect(collector: FlowCollector<List<c_2>>) {
        upstream.collect(FoldingFeatureFilter(collector))
    }
}
