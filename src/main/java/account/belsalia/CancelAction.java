/*
 * Click handler that sets the shared boolean state to false and then passes that same false to
 * onCancel.
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class CancelAction implements Function0 {
   public final MutableState state;
   public final Function1 onCancel;

   public CancelAction(Function1 onCancel, MutableState state) {
      this.state = state;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke() {
      Boolean cancelled = Boolean.FALSE;
      // The state is written before the callback runs, so the callback already observes false when
      // it reads it.
      this.state.setValue(cancelled);
      this.onCancel.invoke(cancelled);
      return Unit.INSTANCE;
   }
}
