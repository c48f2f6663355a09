/*
 * Suspends fifteen seconds, then sets the passed state to true, re-enabling whatever reads it.
 */
package app.account.phoneverify

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun EnableAfterDelay(isButtonEnabled: MutableState<Boolean>) {
    delay(TimeUnit.SECONDS.toMillis(15L))
    isButtonEnabled.value = true
}
