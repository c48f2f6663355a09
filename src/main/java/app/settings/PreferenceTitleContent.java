/*
 * Composable lambda that runs the notifications-permission preview with a fixed changed value, for
 * code that expects a Function2 of composer and flags.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class PreferenceTitleContent implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // The flags are ignored. The preview always receives RecomposeScopeImplKt.updateChangedFlags(1).
      NotificationsPermissionPreferenceScreenKt.NotificationsPermissionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
