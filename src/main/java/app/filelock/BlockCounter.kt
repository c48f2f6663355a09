package app.filelock

import pool.Pool
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

 /**
  * Counts the blocks held on a resource. Each tryBlock() that returns true must be paired with
  * exactly one unblock().
  */
 class BlockCounter(closeAction: Pool.CloseAction) {

    private val blockCount: AtomicInteger = AtomicInteger(0)
    private val closed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Called to indicate that the resource is in use and should not be closed.
     * It is legal to call tryBlock() multiple times provided each tryBlock() call is
     * matched with a unblock() call.
     *
     * @return true if a block was registered, or false if the resource is already closed.
     */
    fun tryBlock(): Boolean {
        // The closed check and the increment share one monitor, so they happen as a single step.
        synchronized(this) {
            if (!closed.get()) {
                blockCount.incrementAndGet()
                return true
            }
        }
        return false
    }

    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            // The decrement happens before this check, so an unbalanced call leaves the count at
            // -1 when it throws.
            if (blockCount.get() < 0) throw IllegalStateException("Unbalanced call to unblock() detected.")
        }
    }
}
