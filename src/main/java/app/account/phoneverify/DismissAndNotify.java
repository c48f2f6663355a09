/*
 * Action that hides the software keyboard when a controller is present and then sends UiEvent.Back
 * to onDone.
 */
package app.account.phoneverify;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAndNotify implements Function0 {
   public final SoftwareKeyboardController dismissible;
   public final Function1 onDone;

   public DismissAndNotify(SoftwareKeyboardController dismissible, Function1 onDone) {
      this.dismissible = dismissible;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      SoftwareKeyboardController dismissible = this.dismissible;
      // A null controller skips only the hide step, and onDone still gets UiEvent.Back; otherwise
      // the keyboard is hidden before the callback runs.
      if (dismissible != null) {
         dismissible.hide();
      }

      UiEvent.Back back = UiEvent.Back.INSTANCE;
      this.onDone.invoke(back);
      return Unit.INSTANCE;
   }
}
