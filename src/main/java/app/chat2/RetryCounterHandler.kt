/*
 * Image-load error callback that counts failures in shared Compose state, so observers of that
 * state can react to each new count.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RetryCounterHandler(
    private val scope: CoroutineScope,
    private val retryCount: MutableState<Int>,
) : (coil3.compose.AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: coil3.compose.AsyncImagePainter.State.Error) {
        // Only reacts while fewer than three attempts have been counted.
        if (retryCount.value < 3) {
            // Errors seen at counts 0, 1 and 2 each launch one increment, so in sequence the count
            // ends at 3.
            scope.launch { retryCount.value += 1 }
        }
    }
}
