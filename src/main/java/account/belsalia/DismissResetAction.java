/*
 * Click handler that hides the software keyboard when a controller is available, then sends
 * UiEvent.Back.INSTANCE to onReset.
 */
package account.belsalia;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class DismissResetAction implements Function0 {
   public final androidx.compose.ui.platform.SoftwareKeyboardController focusManager;
   public final Function1 onReset;

   public DismissResetAction(androidx.compose.ui.platform.SoftwareKeyboardController focusManager, Function1 onReset) {
      this.focusManager = focusManager;
      this.onReset = onReset;
   }

   @Override
   public final Object invoke() {
      androidx.compose.ui.platform.SoftwareKeyboardController manager = this.focusManager;
      // The controller may be null; in that case hiding is skipped, but the Back event is still
      // sent.
      if (manager != null) {
         manager.hide();
      }

      this.onReset.invoke(UiEvent.Back.INSTANCE);
      return Unit.INSTANCE;
   }
}
