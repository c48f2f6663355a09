/*
 * Composable content lambda that draws TopBar with the captured handleEvent when the composer
 * reports that it should execute, and otherwise skips to the end of its group.
 */
package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultContentComposer implements Function2 {
   public final Function1 handleEvent;

   public DefaultContentComposer(Function1 handleEvent) {
      this.handleEvent = handleEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The first argument is true unless the low two bits of changed equal 2; for example,
      // changed 2 gives false and changed 3 gives true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         PhoneNumberVerifyScreenKt.TopBar(this.handleEvent, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
