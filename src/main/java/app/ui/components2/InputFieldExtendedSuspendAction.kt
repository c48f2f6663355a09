package app.ui.components2

/**
 * Waits 500 ms, then calls the controller with no argument.
 */
class InputFieldExtendedSuspendAction(
    private val controller: m0.a_2
) : suspend (jx.m0_2) -> Unit {
    override suspend fun invoke(scope: jx.m0_2) {
        jx.x0_2.b(500L)
        // This runs only after the wait returns, and it passes null.
        controller.a(null)
    }
}
