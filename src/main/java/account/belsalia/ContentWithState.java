/*
 * Composable content lambda that renders BelsaLiaScreenKt.BelsaLiaContent from the stored view
 * state and onAction callback, using the flags from p2_2.a(1) instead of the incoming changed
 * value.
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import n1.p2_2;

import belsalia.BelsaLiaViewState;

public final class ContentWithState implements Function2 {
   public final BelsaLiaViewState holder;
   public final Function1 onAction;

   public ContentWithState(BelsaLiaViewState holder, Function1 onAction, int changed) {
      this.holder = holder;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The cast on the next line throws if the second argument is not an Integer.
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      int flags = p2_2.a(1);
      BelsaLiaScreenKt.BelsaLiaContent(this.holder, this.onAction, composer, flags);
      return Unit.INSTANCE;
   }
}
