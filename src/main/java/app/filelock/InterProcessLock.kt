package app.filelock

import java.util.concurrent.locks.ReentrantLock

/**
 * Pairs the per-name thread lock with a ".lck" file lock, which exists only when useLockFile is
 * true.
 */
internal class InterProcessLock(filename: String, useLockFile: Boolean) {
    // One thread lock per file name, shared by all instances
    private val lock: ReentrantLock = synchronized(Companion) { LOCKS.getOrPut(filename) { ReentrantLock() } }
    private val lockFile: LockFile? = if (useLockFile) LockFile(filename) else null

    companion object {
        /**
         * Read and written only while holding the Companion monitor.
         */
        private val LOCKS: MutableMap<String, ReentrantLock> = mutableMapOf()
    }
}
