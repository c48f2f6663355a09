/*
 * Implements SyncLock by passing lock and unlock to a ReentrantLock, either the one supplied or a
 * new default; subclasses may override lock but not unlock.
 */
package app.util4

import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockWrapper(val lock: ReentrantLock = ReentrantLock()) : SyncLock {
    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
