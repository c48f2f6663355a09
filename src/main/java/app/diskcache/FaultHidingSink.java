/*
 * Lets callers keep writing after the wrapped sink breaks. Once failed is set, write stops
 * forwarding, but flush and close still forward and report every exception they catch, so
 * onException can run more than once.
 */
package app.diskcache;

import java.io.EOFException;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a sink so that its IOExceptions do not reach the caller. The first failure is reported to
 * onException and later writes are skipped.
 */
public final class FaultHidingSink extends ForwardingSink {
    @NotNull
    public final Function1<IOException, ?> onException;
    public boolean failed;

    public FaultHidingSink(@NotNull Sink delegate, @NotNull Function1<IOException, ?> onException) {
        super(delegate);
        this.onException = onException;
    }

    @Override
    public void write(@NotNull Buffer source, long byteCount) throws EOFException {
        // After a failure the bytes are still skipped from source, so the caller's buffer drains
        // as though the write had succeeded.
        if (failed) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // Set before the callback, so a write made from inside onException is already skipped.
            failed = true;
            onException.invoke(e);
        }
    }

    @Override public void close() {
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onException.invoke(e);
        }
    }

    @Override public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onException.invoke(e);
        }
    }
}
