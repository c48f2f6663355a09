/*
 * Composable content lambda that draws an ActionButton whose content is
 * ComposableSingletons.accountLambda and whose click action is a ClearFlagAndNotify built from the
 * captured flag state and onClick callback.
 */
package app.account.phoneverify;

import androidx.compose.runtime.a_2;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ActionButtonComposer implements Function2 {
   public final MutableState flag;
   public final Function1 onClick;

   public ActionButtonComposer(Function1 onClick, MutableState flag) {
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
         // A new ClearFlagAndNotify is built and handed to composer.G when either M check on flag
         // or onClick returns true, or when h returned a_2.a_3.a; otherwise the object returned by
         // h serves as the action.
         if (flagChanged | clickChanged || action == a_2.a_3.a) {
            Function1 onClick = this.onClick;
            action = new ClearFlagAndNotify(onClick, this.flag);
            composer.G(action);
         }

         // The cast holds for a new ClearFlagAndNotify; a reused object from h must also be a
         // Function0, or this throws ClassCastException.
         ActionButtonKt.ActionButton((Function0)action, null, false, null, null, null, ComposableSingletons.accountLambda, composer, 805306368, 510);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
