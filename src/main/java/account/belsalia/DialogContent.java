/*
 * Composable content lambda that renders BelsaLiaScreenKt.BelsaLiaTopBar with onDismiss when the
 * composer's E check returns true, and otherwise calls y.
 */
package account.belsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
   public final Function1 onDismiss;

   public DialogContent(Function1 onDismiss) {
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // E receives bit 0 of changed and whether the low two bits differ from 2; for example,
      // changed 2 gives 0 and false.
      if (composer.E(changed & 1, (changed & 3) != 2)) {
         BelsaLiaScreenKt.BelsaLiaTopBar(this.onDismiss, composer, 0);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
