/*
 * Reads the numeric id of whichever thread calls currentThreadId from Thread.currentThread().
 */
package app.filelock;

/**
 * Thread utility functions.
 */
public final class ThreadUtils {

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
