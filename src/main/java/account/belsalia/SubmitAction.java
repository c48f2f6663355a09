/*
 * Click handler that hides the software keyboard if a controller exists, then sends a
 * BelsaLiaAction.Save built from the current values of the two text states.
 */
package account.belsalia;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class SubmitAction implements Function0 {
   public final androidx.compose.ui.platform.SoftwareKeyboardController focusManager;
   public final MutableState firstState;
   public final Function1 onSubmit;
   public final MutableState secondState;

   public SubmitAction(androidx.compose.ui.platform.SoftwareKeyboardController focusManager, Function1 onSubmit, MutableState firstState, MutableState secondState) {
      this.focusManager = focusManager;
      this.onSubmit = onSubmit;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke() {
      androidx.compose.ui.platform.SoftwareKeyboardController manager = this.focusManager;
      if (manager != null) {
         manager.hide();
      }

      // Both values are read at click time, not when the handler was built, so the Save carries
      // the latest text; the casts throw if either state holds a non-String.
      this.onSubmit.invoke(new BelsaLiaAction.Save((String) this.firstState.getValue(), (String) this.secondState.getValue()));
      return Unit.INSTANCE;
   }
}
