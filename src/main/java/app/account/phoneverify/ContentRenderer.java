package app.account.phoneverify;

import androidx.compose.runtime.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

/**
 * Calls TopBar again with the captured content.
 */
public final class ContentRenderer implements Function2 {
   public final Function1 content;

   public ContentRenderer(int flags, Function1 content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg must be a non-null Integer, or the unboxing below throws before TopBar runs.
      a_2 composer = (a_2)composerArg;
      ((Integer)changedArg).intValue();
      int changed = ChangedFlagsUpdater.updateChangedFlags(1);
      PhoneNumberVerifyScreenKt.access$TopBar(this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
