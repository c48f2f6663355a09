package app.logging2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FlushPolicy {
   /**
    * Asynchronous (run at the first start, not in Application.onCreate) unless an implementation
    * overrides this.
    */
   default boolean isAsync() {
      return true;
   }

   Object init(boolean isDebug, @NotNull Continuation<? super Unit> continuation);

   default int priority() {
      // The default place in the run order unless an implementation overrides this.
      return 0;
   }
}
