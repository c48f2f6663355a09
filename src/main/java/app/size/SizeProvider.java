/*
 * Supplies a Size asynchronously by delivering it through a coroutine Continuation.
 */
package app.size;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface SizeProvider {
    Object awaitSize(@NotNull Continuation<? super Size> continuation);
}
