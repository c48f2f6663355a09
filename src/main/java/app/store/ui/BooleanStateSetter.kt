/*
 * Writes each Boolean a flow emits into the given Compose state, which recomposes anything reading
 * it.
 */
package app.store.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateSetter(
    private val showEmptyState: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showEmptyState.value = value
    }
}
