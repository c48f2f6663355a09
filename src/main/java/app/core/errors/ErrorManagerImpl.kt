package app.core.errors

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the error the screen should show now. A new report replaces it; flush clears it once the
 * screen has shown it.
 */
@Singleton
class ErrorManagerImpl @Inject constructor() : ErrorManager2 {

    private val current = MutableStateFlow<ErrorInfo<*>?>(null)

    override fun errorFlow(): StateFlow<ErrorInfo<*>?> = current.asStateFlow()

    override suspend fun report(errorInfo: ErrorInfo<*>) {
        current.value = errorInfo
    }

    override suspend fun flush() {
        current.value = null
    }

    /** Drops the error being shown, if any, and puts this one in its place. */
    override suspend fun escalate(errorInfo: ErrorInfo<*>) {
        flush()
        report(errorInfo)
    }
}
