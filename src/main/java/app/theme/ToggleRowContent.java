package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ToggleRowContent implements Function2 {
   public final boolean enabled;
   public final ComposableLambda label;

   public ToggleRowContent(boolean enabled, ComposableLambda label, int changed) {
      this.enabled = enabled;
      this.label = label;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // The updater always receives the constant 49, independent of the changed argument.
      int updated = RecomposeScopeImplKt.updateChangedFlags(49);
      // enabled and label are forwarded as captured.
      AppThemeKt.ThemedContent(this.enabled, (Function2) this.label, composer, updated);
      return Unit.INSTANCE;
   }
}
