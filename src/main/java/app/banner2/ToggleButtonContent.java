/*
 * Composable lambda that draws ProductCard with a captured title, click callback and enabled and
 * selected states.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlagsUpdater;

public final class ToggleButtonContent implements Function2 {
   public final String title;
   public final Function0 onClick;
   public final boolean enabled;
   public final boolean selected;

   public ToggleButtonContent(String title, Function0 onClick, boolean enabled, boolean selected, int changed) {
      this.title = title;
      this.onClick = onClick;
      this.enabled = enabled;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // ProductCard's flags come from the constant 1 and not from p2 or the constructor's changed
      // argument.
      int updated = ChangedFlagsUpdater.updateChangedFlags(1);
      ProductDetailScreenKt.ProductCard(this.title, this.onClick, this.enabled, this.selected, composer, updated);
      return Unit.INSTANCE;
   }
}
