package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import account.phoneverify.PhoneNumberVerifyViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class StateContentComposer implements Function2 {
   public final PhoneNumberVerifyViewState state;
   public final Function1 callback;

   public StateContentComposer(PhoneNumberVerifyViewState state, Function1 callback, int flags) {
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg must be a non-null Integer, or the unboxing below throws. ScreenContent then
      // gets state and callback with flags from updateChangedFlags(1).
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      PhoneNumberVerifyScreenKt.ScreenContent(this.state, this.callback, composer, changed);
      return Unit.INSTANCE;
   }
}
