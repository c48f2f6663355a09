package app.core.errors

import kotlinx.coroutines.flow.StateFlow

/**
 * flush and report suspend and return Unit.
 */
interface ErrorManager {
    suspend fun flush()

    fun errorFlow(): StateFlow<ErrorInfo<*>?>

    suspend fun report(errorInfo: ErrorInfo<*>)
}
