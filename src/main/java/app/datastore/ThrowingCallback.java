/*
 * Turns every data corruption report into a failure of the waiting coroutine, so no replacement
 * data is ever produced.
 */
package app.datastore;

import org.jetbrains.annotations.NotNull;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.CorruptionException;

public final class ThrowingCallback<T> implements CorruptionHandler<T> {
    @Override
    public final Object handleCorruption(@NotNull CorruptionException error, @NotNull kotlin.coroutines.Continuation<? super T> continuation) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
        // Returning the suspended marker means the outcome is delivered through resumeWith above,
        // not through this return value.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
