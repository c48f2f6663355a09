/*
 * Runs the action only if more than intervalMillis have passed since the last call. Every call,
 * even a skipped one, restarts the wait, so rapid taps stay blocked.
 */
package app.ui.components2

import kotlin.jvm.internal.Ref

class ThrottledAction(
    val lastRun: Ref.LongRef,
    val intervalMillis: Long,
    val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastRun.element > intervalMillis) {
            action()
        }
        lastRun.element = System.currentTimeMillis()
    }
}
