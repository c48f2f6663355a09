/*
 * Adapts flows of Result values to loading and error side effects: collectState re-emits each
 * result while toggling a LoadingState and escalating errors, and extractData unwraps payloads
 * into a plain flow seeded with a starting value.
 */
package app.resource

import app.core.errors.ErrorEscalator
import app.core.errors.ErrorInfo
import app.resource.Result.AddressResultSuccess
import app.resource.Result.ResultError
import app.resource.Result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> ResultError<T>.toThrowable(): Throwable {
    val cause = error.cause
    val message = error.message ?: "Unknown"

    return when {
        cause == null -> Throwable(message)
        // A Throwable cause is chained; any other non-null cause is folded into the message text
        // as "message: cause".
        cause is Throwable -> Throwable(message, cause)
        else -> Throwable("$message: $cause")
    }
}

// Helper function to collect and manage state
fun Flow<Result<Unit>>.collectState(
    loadingState: LoadingState,
    errorManager: ErrorEscalator,
    errorModifier: (ErrorInfo<*>) -> ErrorInfo<*> = { it }
): Flow<Result<Unit>> = flow {
    collect { result ->
        when (result) {
            is Loading<*> -> loadingState.show()
            is AddressResultSuccess<*> -> loadingState.hide()
            is ResultError<*> -> {
                loadingState.hide()
                // The modifier runs before escalation and defaults to passing the error through
                // unchanged.
                val modifiedError = errorModifier(result.error)
                errorManager.escalate(modifiedError)
            }
        }
        emit(result)
    }
}

fun <T> Flow<Result<T>>.extractData(
    initialValue: T,
    loadingState: LoadingState,
    errorManager: ErrorEscalator
): Flow<T> = flow {
    // Emitted before upstream collection starts, so collectors get a value immediately.
    emit(initialValue)
    collect { result ->
        val data = when (result) {
            is Loading -> {
                loadingState.show()
                result.data
            }
            is AddressResultSuccess -> {
                loadingState.hide()
                result.data
            }
            is ResultError -> {
                loadingState.hide()
                errorManager.escalate(result.error)
                null
            }
        }
        // Errors and Loading results with null data emit nothing, so downstream keeps the last
        // emitted value.
        if (data != null) emit(data)
    }
}
