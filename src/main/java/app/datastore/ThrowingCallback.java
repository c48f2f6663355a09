package app.datastore;

import org.jetbrains.annotations.NotNull;

import errors.ErrorHandler;
import errors.HandledException;

/**
 * Error handler that never recovers: every error is passed straight back to the caller.
 */
public final class ThrowingCallback<T> implements ErrorHandler<T> {
    @Override
    public final Object handle(@NotNull HandledException error) throws HandledException {
        // The same instance is rethrown, so the caller sees the original exception and no value is
        // ever returned.
        throw error;
    }
}
