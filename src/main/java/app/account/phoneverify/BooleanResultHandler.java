/*
 * Turns a boolean result into an event for the captured onResult callback: true sends
 * UiEvent.Back, and false sends SignUpAction.CancelOnBackSignOut.
 */
package app.account.phoneverify;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class BooleanResultHandler implements Function1 {
   public final Function1 onResult;

   public BooleanResultHandler(Function1 onResult) {
      this.onResult = onResult;
   }

   @Override
   public final Object invoke(Object valueArg) {
      // A null argument makes the unboxing throw NullPointerException, and a non-Boolean argument
      // makes the cast throw ClassCastException.
      boolean value = (Boolean)valueArg;
      Function1 onResult = this.onResult;
      if (value) {
         UiEvent.Back back = UiEvent.Back.INSTANCE;
         onResult.invoke(back);
      } else {
         if (!value) {
            SignUpAction.CancelOnBackSignOut cancel = SignUpAction.CancelOnBackSignOut.INSTANCE;
            onResult.invoke(cancel);
            return Unit.INSTANCE;
         }

         throw new NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
