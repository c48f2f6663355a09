/*
 * Wraps a one-argument callback. Before forwarding its argument, it clears focus without forcing
 * and sets the visible state to false, so the callback runs after the field has lost focus and the
 * visible flag is off.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAndInvoke implements Function1 {
   public final androidx.compose.runtime.MutableState $visibleState;
   public final androidx.compose.ui.focus.FocusManager $controller;
   public final Function1 $callback;

   public ResetAndInvoke(androidx.compose.ui.focus.FocusManager controller, Function1 callback, androidx.compose.runtime.MutableState visibleState) {
      this.$controller = controller;
      this.$callback = callback;
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object p1) {
      this.$controller.clearFocus(false);
      this.$visibleState.setValue(Boolean.FALSE);
      this.$callback.invoke(p1);
      return Unit.INSTANCE;
   }
}
