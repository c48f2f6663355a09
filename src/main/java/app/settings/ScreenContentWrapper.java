/*
 * Composable lambda that runs the settings preview with a fixed changed value, so it can be handed
 * to code that expects a Function2 of composer and flags.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenContentWrapper implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // The incoming flags are unused. The preview always gets RecomposeScopeImplKt.updateChangedFlags(1).
      SettingsScreenKt.SettingsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
