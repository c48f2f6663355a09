/*
 * Composable content lambda that renders BelsaLiaScreenKt.BelsaLiaTopBar with the stored onAction
 * callback and the flags from p2_2.a(1).
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import n1.p2_2;

public final class ContentWithCallback implements Function2 {
   public final Function1 onAction;

   public ContentWithCallback(int changed, Function1 onAction) {
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The cast on the next line throws if the second argument is not an Integer; its value is
      // not passed on.
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      int flags = p2_2.a(1);
      BelsaLiaScreenKt.BelsaLiaTopBar(this.onAction, composer, flags);
      return Unit.INSTANCE;
   }
}
