/*
 * Re-invokes PhoneNumberVerifyScreen with the captured destination map, the back stack entry and
 * the changed flags stored at construction.
 */
package app.account.phoneverify;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class NavArgsComposer implements Function2 {
   public final Map navDestinations;
   public final androidx.navigation.NavBackStackEntry entry;
   public final int $$changed;

   public NavArgsComposer(Map navDestinations, androidx.navigation.NavBackStackEntry entry, int $$changed) {
      this.navDestinations = navDestinations;
      this.entry = entry;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // This ORs bit 1 into the stored flags instead of passing a fixed 1, so stored flags of 6
      // produce updateChangedFlags(7).
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      PhoneNumberVerifyScreenKt.PhoneNumberVerifyScreen(this.navDestinations, this.entry, composer, changed);
      return Unit.INSTANCE;
   }
}
