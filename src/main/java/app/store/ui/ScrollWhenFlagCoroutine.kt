/*
 * Reads the flag once per call and launches the delayed scroll into the given scope only when the
 * flag is true. invoke itself never suspends and never waits for the scroll.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollWhenFlagCoroutine(
    private val listState: LazyListState,
    private val added: State<Boolean>
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        if (added.value) {
            coroutineScope.launch {
                DelayedScrollCoroutine(listState)()
            }
        }
    }
}
