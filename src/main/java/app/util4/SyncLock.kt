/*
 * Lock contract with separate acquire and release calls, implemented here by ReentrantLockWrapper.
 */
package app.util4

interface SyncLock {
    fun lock()
    fun unlock()
}
