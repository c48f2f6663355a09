package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class ActionButtonComposer implements Function2 {
   public final MutableState flag;
   public final Function1 onClick;

   public ActionButtonComposer(Function1 onClick, MutableState flag) {
      this.flag = flag;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         boolean flagChanged = composer.changed(this.flag);
         boolean clickChanged = composer.changed(this.onClick);
         Object action = composer.rememberedValue();
         // ClearFlagAndNotify is rebuilt and passed to G only when an M call returned true or h()
         // gave Composer.Companion.getEmpty(). Otherwise the earlier object from h() is reused.
         if (flagChanged | clickChanged || action == Composer.Companion.getEmpty()) {
            Function1 onClick = this.onClick;
            action = new ClearFlagAndNotify(onClick, this.flag);
            composer.updateRememberedValue(action);
         }

         // This differs from ButtonContentComposer only in its action type and in using
         // accountLambda, which wraps TextButtonContent(1).
         ActionButtonKt.ActionButton((Function0)action, null, false, null, null, null, ComposableSingletons.accountLambda, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
