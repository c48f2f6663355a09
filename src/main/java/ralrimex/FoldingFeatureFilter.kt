package ralrimex

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FoldingFeatureFilter(
    private val downstream: FlowCollector<List<FoldingFeature>>
) : FlowCollector<WindowLayoutInfo> {
    /**
     * Keeps only FoldingFeature entries, in order. Emits an empty list when there are none.
     */
    override suspend fun emit(value: WindowLayoutInfo) {
        downstream.emit(value.displayFeatures.filterIsInstance<FoldingFeature>())
    }
}
