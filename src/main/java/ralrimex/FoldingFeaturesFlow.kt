package ralrimex

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow. Each collect resubscribes upstream and emits FoldingFeature lists.
 */
internal class FoldingFeaturesFlow(private val upstream: Flow<WindowLayoutInfo>) :
    Flow<List<FoldingFeature>> {

    override suspend fun collect(collector: FlowCollector<List<FoldingFeature>>) {
        upstream.collect(FoldingFeatureFilter(collector))
    }
}
