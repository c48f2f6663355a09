package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.NavigationEvent;

/**
 * The type of target depends on variant: an androidx.compose.runtime.MutableState for 0 and a Function1 otherwise. A wrong
 * pairing throws ClassCastException.
 */
public final class FlagToggleAction implements Function0 {
   // 0 sets the flag state, anything else navigates back
   public final int variant;
   public final Object target;

   public FlagToggleAction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState)this.target;
         // Always sets true, never false, so repeated calls leave the flag on.
         flagState.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      default:
         Function1 onNavigate = (Function1)this.target;
         NavigationEvent.Back back = NavigationEvent.Back.INSTANCE;
         onNavigate.invoke(back);
         return Unit.INSTANCE;
      }
   }
}
