/*
 * Composable lambda that calls the notifications-permission route with the stored destination map,
 * using its stored changed value rather than the flags it receives.
 */
package app.settings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapContentWrapper implements Function2 {
   public final int changed;
   public final Map navDestinations;

   public MapContentWrapper(int changed, Map navDestinations) {
      this.navDestinations = navDestinations;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // Bit 0 is set before updateChangedFlags. For example, a stored changed of 0 is passed on as
      // updateChangedFlags(1).
      NotificationsPermissionPreferenceScreenKt.NotificationsPermissionRoute(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
