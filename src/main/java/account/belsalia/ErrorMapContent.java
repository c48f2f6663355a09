/*
 * Stores the destinations map and the changed flags from the call that created it, and replays
 * both into BelsaLiaScreen whenever it is invoked with a composer.
 */
package account.belsalia;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-enters BelsaLiaScreen with the stored destinations map.
 */
public final class ErrorMapContent implements Function2 {
   public final Map navDestinations;
   public final int changed;

   public ErrorMapContent(int changed, Map navDestinations) {
      this.navDestinations = navDestinations;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The incoming Integer is only unboxed; the stored flags are used instead.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so a stored 4 goes in
      // as 5 and a stored 1 stays 1.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      BelsaLiaScreenKt.BelsaLiaScreen(this.navDestinations, composer, flags);
      return Unit.INSTANCE;
   }
}
