/*
 * Runs one step of exponential backoff as a suspend function and keeps its progress in a shared
 * state counter.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.pow

class RetryBackoffJob(
    private val retryCount: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    // Waits 2^retryCount seconds, then increments the counter.
    override suspend fun invoke(scope: CoroutineScope) {
        // A count of 0 waits 1000 ms and a count of 3 waits 8000 ms.
        val retryDelay = TimeUnit.SECONDS.toMillis(2.0.pow(retryCount.value).toLong())
        delay(retryDelay)
        // Because the counter is bumped after the wait, each later run waits twice as long, and
        // readers of the state see the change.
        retryCount.value++
    }

}
