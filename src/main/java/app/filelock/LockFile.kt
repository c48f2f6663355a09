package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Holds an exclusive lock on "<filename>.lck" through a FileChannel once acquire() succeeds, until
 * release().
 */
class LockFile(filename: String) {
    private val path = "$filename.lck"
    private var channel: FileChannel? = null

    @Throws(IOException::class)
    fun acquire() {
        // Once a channel is held, further calls do nothing.
        if (channel != null) {
            return
        }

        // On any failure the channel is closed and cleared, so a later call can retry.
        try {
            val lockFile = File(path)
            lockFile.parentFile?.mkdirs()
            channel = lockFile.let { FileOutputStream(it) }.channel
            channel?.lock()
        } catch (t: Throwable) {
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$path'.", t)
        }
    }

    // Closing the channel releases the lock; a later acquire() locks again.
    @Throws(IOException::class)
    fun release() {
        channel?.close()
        channel = null
    }
}
