/*
 * Click action that first sets the shared flag state to false and then passes that same false to
 * onDismiss, so the callback already sees the flag cleared if it reads it.
 */
package app.account.phoneverify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ClearFlagAndNotify implements Function0 {
   public final MutableState flag;
   public final Function1 onDismiss;

   public ClearFlagAndNotify(Function1 onDismiss, MutableState flag) {
      this.flag = flag;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      Boolean value = Boolean.valueOf(false);
      this.flag.setValue(value);
      this.onDismiss.invoke(value);
      return Unit.INSTANCE;
   }
}
