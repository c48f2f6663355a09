/*
 * Function2 wrapper that passes the captured handleEvent to PhoneNumberVerifyScreenKt.TopBar, with
 * the changed flags fixed at updateChangedFlags(1).
 */
package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Calls TopBar again with the captured event handler.
 */
public final class ContentRenderer implements Function2 {
   public final Function1 handleEvent;

   public ContentRenderer(int flags, Function1 handleEvent) {
      this.handleEvent = handleEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      PhoneNumberVerifyScreenKt.TopBar(this.handleEvent, composer, changed);
      return Unit.INSTANCE;
   }
}
