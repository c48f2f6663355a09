package app.logging2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface ConnectionCheck {
   /**
    * Suspends; the result is returned through the continuation.
    */
   Object checkConnection(boolean force, boolean silent, @NotNull ContinuationImpl continuation);
}
