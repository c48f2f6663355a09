/*
 * Composable lambda that renders AnalyticsTrackingContent for a fixed view state and click
 * callback, ignoring the flags passed to invoke.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.repository.SettingsViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class StatePairContent implements Function2 {
   public final SettingsViewState state;
   public final Function1 onClick;

   /**
    * The changed argument is not kept. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever value was given
    * here.
    */
   public StatePairContent(SettingsViewState state, Function1 onClick, int changed) {
      this.state = state;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // Each call reuses the state and callback captured at construction, so showing a different
      // state needs a new instance.
      AnalyticsTrackingPreferenceScreenKt.AnalyticsTrackingContent(this.state, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
