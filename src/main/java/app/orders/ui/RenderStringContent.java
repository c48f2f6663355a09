/*
 * When called with a composer, renders the notes section for the captured text and its event
 * callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderStringContent implements Function2 {
   public final String text;
   public final Function1 onEvent;

   public RenderStringContent(String text, Function1 onEvent, int flags) {
      this.text = text;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The section's flags come from the constant 1 only; the changed argument is unboxed and
      // discarded.
      int changed = ChangedFlagsUpdater.updateChangedFlags(1);
      CheckoutScreenKt.NotesSection(this.text, this.onEvent, composer, changed);
      return Unit.INSTANCE;
   }
}
