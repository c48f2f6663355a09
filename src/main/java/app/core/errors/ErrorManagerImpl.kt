package app.core.errors

import java.util.Collections
import java.util.WeakHashMap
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

    /** The errors reported so far, held weakly. */
    private val reported = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<ErrorInfo<*>, Boolean>()))

    override suspend fun report(errorInfo: ErrorInfo<*>) {
        reported.add(errorInfo)
        current.value = errorInfo
    }

    override suspend fun flush() {
        current.value = null
    }

    /**
     * Drops the error being shown, if any, and puts this one in its place. Each screen's state hands
     * on the error it was given, maybe one that a newer error has since replaced: one reported
     * before changes nothing, so it neither pushes out the newer one nor goes round the screens again.
     */
    override suspend fun escalate(errorInfo: ErrorInfo<*>) {
        if (errorInfo in reported) return
        flush()
        report(errorInfo)
    }
}
