/*
 * Hands a shared AtomicReference slot from one coroutine session to the next. The new session
 * records its job and block's value, swaps itself in, cancels and waits for the previous job, then
 * runs action.
 */
package session

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend inline fun <T: Any, R> CoroutineScope.withSessionCancellingPrevious(
    block: (CoroutineScope) -> T,
    mutex: AtomicReference<PreviousSession<T?>>,
    action: suspend (T?) -> R
): R {
    val coroutineSession = PreviousSession(job = this.coroutineContext.job, value = block(this))
    val lastSession = mutex.getAndSet(coroutineSession)
    // Because the old job is joined first, action starts only after the replaced session has
    // finished.
    lastSession?.job?.cancelAndJoin()
    try {
        return action(coroutineSession.value)
    } finally {
        // Clear the holder only while it still holds this session
        do {
            val success = mutex.compareAndSet(coroutineSession, null)
        } while (!success && mutex.get() === coroutineSession)
    }
}
