/*
 * Suspends for fifteen seconds, then sets the shared flag to true; if the coroutine is cancelled
 * during the wait, the flag is left unchanged.
 */
package app.account.recovery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class EnableResendAfterDelay(
    private val enabled: MutableState<Boolean>,
    ) {

    suspend operator fun invoke() {
        delay(TimeUnit.SECONDS.toMillis(15L))
        enabled.value = true
    }
}
