package app.scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Helper class to handle scheduling of delayed tasks keyed by token.
 *
 * @param scheduler [RunnableScheduler] used to schedule tasks.
 * @param launcher [WorkLauncher] used by the scheduled tasks.
 */
internal class DelayedTokenRunner(
    private val scheduler: RunnableScheduler,
    val launcher: WorkLauncher
) {
    private val lock = Any()
    private val pendingTasks = mutableMapOf<StartStopToken, Runnable>()
    /**
     * 90 minutes, that is 5,400,000 ms.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)

    /**
     * Schedules a new task for the passed `token` that runs in [timeoutMillis] amount of ms.
     *
     * You should remove any previously scheduled task before rescheduling it again.
     *
     * @param token [StartStopToken] used as the key of the task.
     */
    fun schedule(token: StartStopToken) {
        val runnable = DelayedStopRunnable(this, token)
        // Replaces any earlier entry for the token without cancelling it, so that runnable still
        // fires and cancel can no longer reach it.
        synchronized(lock) { pendingTasks.put(token, runnable) }
        scheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    /**
     * Cancels any scheduled task associated with the passed `token`.
     *
     * @param token [StartStopToken] used as the key of the task.
     */
    fun cancel(token: StartStopToken) {
        // Removed under the lock, cancelled outside it; an unknown token does nothing.
        val runnable = synchronized(lock) { pendingTasks.remove(token) }
        if (runnable != null) scheduler.cancel(runnable)
    }
}
