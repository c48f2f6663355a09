/*
 * Composable content lambda that draws an ActionButton whose content is
 * ComposableSingletons.phoneVerifyLambda and whose click action is a ButtonActionProvider built
 * from the literal 1, the captured onClick callback and the flag state.
 */
package app.account.phoneverify;

import androidx.compose.runtime.a_2;

import account.belsalia.ButtonActionProvider;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ButtonContentComposer implements Function2 {
   public final MutableState flag;
   public final Function1 onClick;

   public ButtonContentComposer(Function1 onClick, MutableState flag) {
      this.flag = flag;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      a_2 composer = (a_2)composerArg;
      int changed = (Integer)changedArg;
      if (composer.E(changed & 1, (changed & 3) != 2)) {
         boolean flagChanged = composer.M(this.flag);
         boolean clickChanged = composer.M(this.onClick);
         Object action = composer.h();
         // A new ButtonActionProvider is built and handed to composer.G when either M check on
         // flag or onClick returns true, or when h returned a_2.a_3.a; otherwise the object
         // returned by h is used as the action.
         if (flagChanged | clickChanged || action == a_2.a_3.a) {
            Function1 onClick = this.onClick;
            action = new ButtonActionProvider(1, onClick, this.flag);
            composer.G(action);
         }

         // The cast to Function0 must hold for whichever object was chosen above, including one
         // reused from h, or ClassCastException is thrown.
         ActionButtonKt.ActionButton((Function0)action, null, false, null, null, null, ComposableSingletons.phoneVerifyLambda, composer, 805306368, 510);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
