/*
 * Clears a text field in a fixed order: it passes the text state to e2.b0_2.b, calls b on the
 * focus state if one exists, and finally reports an empty string through onValueChange.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearTextAction implements Function0 {
   public final a3.f4_2 $focusState;
   public final e2.b0_2 $textState;
   public final Function1 $onValueChange;

   public ClearTextAction(e2.b0_2 textState, a3.f4_2 focusState, Function1 onValueChange) {
      this.$textState = textState;
      this.$focusState = focusState;
      this.$onValueChange = onValueChange;
   }

   @Override
   public final Object invoke() {
      e2.b0_2.b(this.$textState);
      a3.f4_2 check = this.$focusState;
      // focusState may be null; only the text state and the callback are then touched.
      if (check != null) {
         check.b();
      }
      this.$onValueChange.invoke("");
      return Unit.INSTANCE;
   }
}
