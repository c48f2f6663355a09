package app.logging2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FlushPolicy {
   /**
    * Enabled unless an implementation overrides this.
    */
   default boolean isEnabled() {
      return true;
   }

   Object flush(boolean force, @NotNull Continuation<? super Unit> continuation);

   default int getRetryCount() {
      // No retries unless an implementation overrides this.
      return 0;
   }
}
