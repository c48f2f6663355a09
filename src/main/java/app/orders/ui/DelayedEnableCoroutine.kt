/*
 * Waits the given number of seconds, then stores that count in timer and sets enabled to true;
 * cancelling the coroutine during the wait skips both writes.
 */
package app.orders.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

suspend fun delayedEnableCoroutine(
    seconds: Long,
    timer: MutableLongState,
    enabled: MutableState<Boolean>,
) {
    delay(TimeUnit.SECONDS.toMillis(seconds))
    timer.longValue = seconds
    enabled.value = true
}
