package app.loyalty.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits nothing. Its only work is calling composer.skipToGroupEnd() when the changed check fails.
 */
public final class SkipUnchangedContent implements Function2 {
  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int changed = (Integer) o1;
    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
