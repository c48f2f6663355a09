/*
 * Supplies composable content that shows a clickable element only when an onClick callback exists.
 * When the E check on the changed flags passes, a non-null callback goes to h1.d7_2.a with
 * ComposableLambdas.errorLambda as content, and a null callback yields two empty nested groups.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearIconContent implements Function2 {
   public final Function0 $onClick;

   public ClearIconContent(Function0 onClick) {
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      if (!composer.E(changed & 1, (changed & 3) != 2)) {
         composer.y();
      } else {
         Function0 onClick = this.$onClick;
         if (onClick != null) {
            composer.N(838385157);
            h1.d7_2.a(onClick, null, false, null, null, ComposableLambdas.errorLambda, composer, 1572864, 62);
            composer.F();
         } else {
            // Even with no callback, two groups with their own keys are opened and closed, so this
            // branch emits no content.
            composer.N(220410381);
            composer.N(220410380);
            composer.F();
            composer.F();
         }
      }
      return Unit.INSTANCE;
   }
}
