package app.chat2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RetryCounterHandler(
    private val scope: CoroutineScope,
    private val retryCount: MutableState<Int>,
) : (r9.e_2.b_2.b_3) -> Unit {
    /**
     * The argument is unused; each call adds at most one to retryCount.
     */
    override fun invoke(it: r9.e_2.b_2.b_3) {
        // Only reacts while fewer than three attempts have been counted.
        if (retryCount.value < 3) {
            scope.launch { retryCount.value += 1 }
        }
    }
}
