/*
 * Keeps the three booleans, two strings and change callback of the contact actions composable.
 * Each call with a composer repeats that call with the same argument order.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderTextSection implements Function2 {
   public final boolean enabled;
   public final boolean busy;
   public final String text;
   public final String hint;
   public final boolean active;
   public final Function1 onChange;
   public final int changed;

   public RenderTextSection(boolean enabled, boolean busy, String text, String hint, boolean active, Function1 onChange, int changed) {
      this.enabled = enabled;
      this.busy = busy;
      this.text = text;
      this.hint = hint;
      this.active = active;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored flags have bit 0 forced on before conversion, so a stored 6 becomes 7; the
      // changed value passed in is unboxed and dropped.
      int changedFlags = ChangedFlagsUpdater.updateChangedFlags(this.changed | 1);
      OrderDetailsKt.ContactActions(this.enabled, this.busy, this.text, this.hint, this.active, this.onChange, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
