/*
 * Re-invokes PhoneNumberVerifyScreenKt.ToggleSheet with the captured sheetVisible state and
 * onClick callback.
 */
package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
public final class ContentComposerWrapper implements Function2 {
   public final MutableState sheetVisible;
   public final Function1 onClick;

   public ContentComposerWrapper(MutableState sheetVisible, Function1 onClick, int flags) {
      this.sheetVisible = sheetVisible;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // ToggleSheet always receives updateChangedFlags(1), whatever flags the caller or the
      // constructor supplied.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      PhoneNumberVerifyScreenKt.ToggleSheet(this.sheetVisible, this.onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
