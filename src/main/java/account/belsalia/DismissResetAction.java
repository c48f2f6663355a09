package account.belsalia;

import a3.f4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

/**
 * Sends UiEvent.Back after the focus step. A null focusManager skips only that step.
 */
public final class DismissResetAction implements Function0 {
   public final f4_2 focusManager;
   public final Function1 onReset;

   public DismissResetAction(f4_2 focusManager, Function1 onReset) {
      this.focusManager = focusManager;
      this.onReset = onReset;
   }

   @Override
   public final Object invoke() {
      f4_2 manager = this.focusManager;
      if (manager != null) {
         manager.c();
      }

      this.onReset.invoke(UiEvent.Back.INSTANCE);
      return Unit.INSTANCE;
   }
}
