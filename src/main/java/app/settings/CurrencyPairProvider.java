/*
 * Zero-argument action with two uses chosen by mode: mode 0 treats extra as a callback and sends
 * it AcceptNotifications(false), and other modes wrap extra in a Pair keyed "fb_currency".
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.policies.screen.PolicyAction.AcceptNotifications;

public final class CurrencyPairProvider implements Function0 {
   public final int mode;
   public final Object extra;

   public CurrencyPairProvider(Object extra, int mode) {
      this.mode = mode;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
             ((Function1)this.extra).invoke(new AcceptNotifications(false));
             return Unit.INSTANCE;
         default:
             // extra goes into the pair as given, so a null extra yields a null second value.
             return new Pair("fb_currency", this.extra);
      }
   }
}
