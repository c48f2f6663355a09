package app.logging2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ConnectionCheck {
   /**
    * Suspends; the result is returned through the continuation.
    */
   Object checkConnection(boolean force, boolean silent, @NotNull Continuation<? super Unit> continuation);
}
