/*
 * Click handler that sets the shared boolean state to false and then passes that same false to
 * onDismiss.
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class DismissAction implements Function0 {
   public final MutableState state;
   public final Function1 onDismiss;

   public DismissAction(Function1 onDismiss, MutableState state) {
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      Boolean dismissed = Boolean.FALSE;
      // Writing the state before the callback means the callback already sees false.
      this.state.setValue(dismissed);
      this.onDismiss.invoke(dismissed);
      return Unit.INSTANCE;
   }
}
