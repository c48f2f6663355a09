/*
 * Waits 2^count seconds and then increments the count: a count of 0 waits 1s, 1 waits 2s and 2
 * waits 4s. If cancelled during the wait, the count stays unchanged.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal suspend fun RetryBackoffJob(retry: MutableState<Int>) {
    val seconds = TimeUnit.SECONDS.toMillis(2.0.pow(retry.value.toDouble()).toLong())
    delay(seconds)
    retry.value++
}
