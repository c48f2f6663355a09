/*
 * Waits six seconds, then sets the state false; cancelling during the delay leaves it unchanged.
 */
package app.orders.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideRibbonAfterTimeout(isVisibleState: MutableState<Boolean>) {
    val timeoutMillis = 6000L
    delay(timeoutMillis)
    isVisibleState.value = false
}
