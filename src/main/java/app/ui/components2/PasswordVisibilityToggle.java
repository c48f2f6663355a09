/*
 * Builds the visibility button of a password field: a SetOrToggleAction over the visible state as
 * the click handler and PasswordVisibilityIcon as the content, both passed to h1.d7_2.a.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.orders.ui.SetOrToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggle implements Function2 {
   public final n1.u1_2 $visibleState;

   public PasswordVisibilityToggle(n1.u1_2 visibleState) {
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      if (!composer.E(changed & 1, (changed & 3) != 2)) {
         composer.y();
      } else {
         Object it = composer.h();
         n1.u1_2 visibleState = this.$visibleState;
         // The action is created only when the slot holds Composer.a_3.a; there is no input check,
         // so a different visibleState on a later pass keeps the first action.
         if (it == Composer.a_3.a) {
            it = new SetOrToggleAction(1, visibleState);
            composer.G(it);
         }
         h1.d7_2.a((Function0) it, null, false, null, null, v1.j_2.c(2076352737, new PasswordVisibilityIcon(visibleState), composer), composer, 1572870, 62);
      }
      return Unit.INSTANCE;
   }
}
