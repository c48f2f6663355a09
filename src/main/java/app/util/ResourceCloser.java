/*
 * Closes an AutoCloseable the way a try-with-resources block does on exit. A null resource is
 * skipped. If the surrounding operation is already failing, a failure while closing is attached to
 * that failure. Otherwise a close failure reaches the caller, checked exceptions included, without
 * being wrapped.
 */
package app.util;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.ExceptionsKt;

public final class ResourceCloser {

    // Closes the resource; if another exception is already pending, a failure while closing is added to it as suppressed.
    public static final void closeResource(AutoCloseable closeable, Throwable cause) {
        // A null resource means nothing was opened, so the method returns without touching cause.
        if (closeable != null) {
            if (cause != null) {
                try {
                    // Reuses the path without a cause to do the actual close. Catching Throwable
                    // here records even runtime exceptions and errors from close on cause instead
                    // of letting them replace it, so the caller can go on throwing the original
                    // exception.
                    closeResource(closeable, null);
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            } else if (closeable instanceof AutoCloseable) {
                try {
                    // With no pending exception, close failures surface directly: Errors and
                    // RuntimeExceptions pass through untouched, and checked exceptions caught
                    // below are rethrown as they are.
                    closeable.close();
                } catch (Exception closeException) {
                    throw sneakyThrow(closeException);
                }
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                try { ((MediaMetadataRetriever) closeable).release(); } catch (java.io.IOException e) { throw sneakyThrow(e); }
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
