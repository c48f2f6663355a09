package ralrimex

import window.layout.c_2
import window.layout.q_2
import kotlinx.coroutines.flow.FlowCollector

internal class FoldingFeatureFilter(
    private val downstream: FlowCollector<List<c_2>>
) : FlowCollector<q_2> {
    /**
     * Keeps only c_2 entries, in order. Emits an empty list when there are none.
     */
    override suspend fun emit(value: q_2) {
        downstream.emit(value.a.filterIsInstance<c_2>())
    }
}
