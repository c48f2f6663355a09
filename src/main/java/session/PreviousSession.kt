package session

import kotlinx.coroutines.Job

/**
 * A running session: the job that owns it and the value its block produced.
 */
class PreviousSession<out T>(val job: Job, val value: T)
