package app.logging2;

import n1.r0_2;

import org.jetbrains.annotations.NotNull;

public final class LoggerHolder {
   // Fails with "no Logger found" when read without a provided logger.
   @NotNull
   public static final r0_2 appLogger;

   static {
      NoLoggerFactory factory = new NoLoggerFactory();
      // Created once when the class loads and shared by every reader.
      appLogger = new r0_2<>(factory);
   }
}
