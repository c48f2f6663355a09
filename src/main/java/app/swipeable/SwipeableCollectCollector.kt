/*
 * Suspending block that collects state.j with an i7_2 built from the same state and the given
 * float, and runs until that collection ends.
 */
package app.swipeable

import app.swipeable.g7_2
import app.swipeable.i7_2
import kotlinx.coroutines.CoroutineScope

internal class SwipeableOffsetCollector(private val state: g7_2<Any>, private val value: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.j.collect(i7_2(state, value))
    }
}
