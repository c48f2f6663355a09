package app.core.errors

interface ErrorEscalator : ErrorManager {
    /**
     * Suspends like report.
     */
    suspend fun escalate(errorInfo: ErrorInfo<*>)
}
