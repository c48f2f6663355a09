/*
 * Click handler that sets the shared boolean state to false, then calls onConfirm with true.
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ConfirmAction implements Function0 {
   public final MutableState state;
   public final Function1 onConfirm;

   public ConfirmAction(Function1 onConfirm, MutableState state) {
      this.state = state;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke() {
      // Clearing the state first means the callback already sees false when it runs.
      this.state.setValue(Boolean.FALSE);
      this.onConfirm.invoke(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
