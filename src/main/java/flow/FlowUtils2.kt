/*
 * Rethrows any exception thrown by a cause-handling action, after attaching the original flow
 * cause to it as suppressed.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

object FlowUtils2 {

    suspend fun catchImpl(
        collector: FlowCollector<*>,
        action: suspend (collector: FlowCollector<*>, cause: Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            // The identity check is needed because addSuppressed throws IllegalArgumentException
            // when passed its own exception.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    fun longsEqual(a: Long, b: Long): Boolean {
        return a == b
    }
}
