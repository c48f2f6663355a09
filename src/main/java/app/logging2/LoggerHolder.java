package app.logging2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class LoggerHolder {
   // Fails with "no Logger found" when read without a provided logger.
   @NotNull
   public static final ProvidableCompositionLocal appLogger;

   static {
      NoLoggerFactory factory = new NoLoggerFactory();
      // Created once when the class loads and shared by every reader.
      appLogger = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
   }
}
