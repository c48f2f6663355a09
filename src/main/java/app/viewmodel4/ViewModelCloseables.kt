package app.viewmodel4

import kotlinx.coroutines.CoroutineScope

/**
 * A collection of closeables for a `ViewModel`, plain or stored under a key.
 */
class ViewModelCloseables(vararg closeables: AutoCloseable) {
    /**
     * Volatile so the add methods can read it without taking the lock.
     */
    @Volatile
    private var closed = false
    private val lock = Any()
    /**
     * Insertion-ordered; a new entry under an existing key replaces the old one.
     */
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    /**
     * Insertion-ordered, and adding the same instance twice keeps a single entry.
     */
    private val closeables = LinkedHashSet<AutoCloseable>()

    init {
        this.closeables += closeables
    }

    /**
     * Stores the scope under the job key, so closing this collection cancels the scope's
     * coroutines.
     */
    constructor(viewModelScope: CoroutineScope) : this() {
        addTaggedCloseable(
            key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            closeable = CoroutineScopeCloseable(viewModelScope.coroutineContext)
        )
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) : this(*closeables) {
        addTaggedCloseable(
            key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            closeable = CoroutineScopeCloseable(viewModelScope.coroutineContext)
        )
    }

    /**
     * Adds a closeable; if this collection is already closed, the closeable is closed right away.
     *
     * @param closeable the instance to be managed by this class
     */
    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }

    /**
     * Stores a closeable under a key and closes the one it replaces; if this collection
     * is already closed, the closeable is closed right away instead.
     *
     * @param key      the key
     * @param closeable the instance to be managed by this class
     */
    fun addTaggedCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) { oldCloseable = keyedCloseables.put(key, closeable) }
        // If closing the old entry fails, the exception reaches the caller after the new entry is
        // already stored.
        closeQuietly(oldCloseable)
    }

    /**
     * Marks this collection closed and closes every closeable it holds, keyed ones first.
     */
    fun close() {
        synchronized(lock) {
            if (closed) return
            closed = true
            for (closeable in keyedCloseables.values) closeQuietly(closeable)
            for (closeable in closeables) closeQuietly(closeable)
            closeables.clear()
        }
    }

    companion object {
        /**
         * Closes the given closeable, rethrowing any failure as a [RuntimeException].
         */
        private fun closeQuietly(closeable: AutoCloseable?) {
            // A null comes from put when the key had no previous entry.
            if (closeable == null) return
            try {
                closeable.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
