package network.result

import app.resource.Result.ResultError

/**
 * A call failure that can turn itself into the app's error result.
 */
interface ErrorMapper<out E> {
    /** The error result for this failure, or [fallback] when it has nothing better to say. */
    fun toResult(fallback: ResultError<*>): ResultError<*>
}
