/*
 * Wraps a call to ImageComponentsKt.WeightedTextButton as a two-argument function of a Composer
 * that returns Unit, with the captured action as its only input.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearFocusContent implements Function2 {
   public final Function0 $action;

   public ClearFocusContent(int changed, Function0 action) {
      this.$action = action;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // The constructor's changed argument is not stored, so the flag is always
      // updateChangedFlags(1), and the second invoke argument is ignored.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

      ImageComponentsKt.WeightedTextButton(this.$action, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
