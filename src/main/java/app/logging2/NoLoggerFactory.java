/*
 * Default factory for LoggerHolder.appLogger; invoking it always throws IllegalStateException.
 */
package app.logging2;

import kotlin.jvm.functions.Function0;

public final class NoLoggerFactory implements Function0 {
   @Override
   public final Object invoke() {
      throw new IllegalStateException("no Logger found");
   }
}
