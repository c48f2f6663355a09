/*
 * When called with a composer, renders the cart instructions sheet for the captured content
 * callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderActionSection implements Function2 {
   public final Function0 content;

   public RenderActionSection(int flags, Function0 content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming changed value is discarded, and the constructor's int is not stored; the
      // flags passed on come only from the constant 1.
      int changed = ChangedFlagsUpdater.updateChangedFlags(1);
      CartInstructionsKt.CartInstructionsSheet(this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
