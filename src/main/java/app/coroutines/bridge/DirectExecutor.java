/*
 * Executor that runs each command at once on the calling thread, before execute returns; INSTANCE
 * is a shared instance.
 */
package app.coroutines.bridge;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {
   @NotNull
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   @Override
   public final void execute(@NotNull Runnable command) {
      command.run();
   }
}
