/*
 * Static forwards to android.os.Trace; an async section ends only when endAsyncSection gets the
 * same name and cookie as beginAsyncSection.
 */
package app.trace2;

import android.os.Trace;

import androidx.annotation.NonNull;

public final class TraceCompat {

    public static void beginAsyncSection(int cookie, @NonNull String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsyncSection(int cookie, @NonNull String name) {
        Trace.endAsyncSection(name, cookie);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
