package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n1.u1_2;

/**
 * Sets the state false, then passes the same false to onDismiss, so the callback sees the state
 * already cleared.
 */
public final class DismissAction implements Function0 {
   public final u1_2 state;
   public final Function1 onDismiss;

   public DismissAction(Function1 onDismiss, u1_2 state) {
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      Boolean dismissed = Boolean.FALSE;
      this.state.setValue(dismissed);
      this.onDismiss.invoke(dismissed);
      return Unit.INSTANCE;
   }
}
