/*
 * Suspend callback that launches SwipeableOffsetCollector in the given scope and returns at once,
 * without waiting for that collection.
 */
package app.swipeable

import app.swipeable.g7_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeableSettleCollector(private val state: g7_2<Any>) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        scope.launch(block = SwipeableOffsetCollector(state, value))
    }
}
