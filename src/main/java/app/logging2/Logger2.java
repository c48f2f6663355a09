/*
 * Logging contract: loggers for each tag from forTag, level methods taking a message with extra
 * arguments, throwable logging, and flush, reset and close.
 */
package app.logging2;

import org.jetbrains.annotations.NotNull;

public interface Logger2 {
   @NotNull
   AppStartLogger forTag(String tag);

   void logException(@NotNull Throwable throwable);

   void logFailure(@NotNull Throwable throwable, @NotNull String message, Object... args);

   void logThrowable(@NotNull Throwable throwable);

   void logDebug(@NotNull String message, Object... args);

   void logInfo(@NotNull String message, Object... args);

   void logWarning(@NotNull String message, Object... args);

   void flush();

   void reset();

   void close();
}
