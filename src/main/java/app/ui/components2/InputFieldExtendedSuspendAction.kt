package app.ui.components2

/**
 * Waits 500 ms, then calls the controller with no argument.
 */
class InputFieldExtendedSuspendAction(
    private val controller: androidx.compose.foundation.relocation.BringIntoViewRequester
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(500L)
        // This runs only after the wait returns, and it passes null.
        controller.bringIntoView(null)
    }
}
