/*
 * Composable content lambda that renders BelsaLiaScreenKt.ConfirmationDialog with the stored state
 * and onChange callback, passing on the composer it receives and the flags from p2_2.a(1).
 */
package account.belsalia;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;
import n1.u1_2;

public final class ActionContent implements Function2 {
   public final u1_2 state;
   public final Function1 onChange;

   public ActionContent(u1_2 state, Function1 onChange, int changed) {
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Both arguments are cast, so a non-Composer first or non-Integer second argument throws;
      // the Integer's value itself never reaches the dialog.
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      int flags = p2_2.a(1);
      BelsaLiaScreenKt.ConfirmationDialog(this.state, this.onChange, composer, flags);
      return Unit.INSTANCE;
   }
}
