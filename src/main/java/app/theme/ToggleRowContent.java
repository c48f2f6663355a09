/*
 * Composable lambda that runs ThemedContent with a captured dark-theme choice, and the captured
 * inner content cast to Function2.
 */
package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ToggleRowContent implements Function2 {
   public final boolean darkTheme;
   public final ComposableLambda content;

   public ToggleRowContent(boolean darkTheme, ComposableLambda content, int changed) {
      this.darkTheme = darkTheme;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // ThemedContent always gets flags built from the fixed value 49, never from p2 or the
      // constructor's changed argument.
      int updated = RecomposeScopeImplKt.updateChangedFlags(49);
      // darkTheme and content are forwarded as captured.
      AppThemeKt.ThemedContent(this.darkTheme, (Function2) this.content, composer, updated);
      return Unit.INSTANCE;
   }
}
