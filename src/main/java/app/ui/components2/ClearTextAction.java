package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
   public final androidx.compose.ui.platform.SoftwareKeyboardController $focusState;
   public final androidx.compose.ui.focus.FocusRequester $textState;
   public final Function1 $onValueChange;

   public ClearTextAction(androidx.compose.ui.focus.FocusRequester textState, androidx.compose.ui.platform.SoftwareKeyboardController focusState, Function1 onValueChange) {
      this.$textState = textState;
      this.$focusState = focusState;
      this.$onValueChange = onValueChange;
   }

   @Override
   public final Object invoke() {
      (this.$textState).requestFocus();
      androidx.compose.ui.platform.SoftwareKeyboardController check = this.$focusState;
      // Focus state may be null. The text is still cleared and the callback still receives "".
      if (check != null) {
         check.hide();
      }
      // Reports the empty string only after the text state and focus have been handled.
      this.$onValueChange.invoke("");
      return Unit.INSTANCE;
   }
}
