package app.account.phoneverify;

import androidx.compose.runtime.Composer;
import account.belsalia.ButtonActionProvider;

import app.ui.support.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class ButtonContentComposer implements Function2 {
   public final MutableState flag;
   public final Function1 onClick;

   public ButtonContentComposer(Function1 onClick, MutableState flag) {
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
         // A new ButtonActionProvider is built and passed to G only when either M call returned
         // true or h() gave Composer.Companion.getEmpty(). Otherwise the object from h() is reused.
         if (flagChanged | clickChanged || action == Composer.Companion.getEmpty()) {
            Function1 onClick = this.onClick;
            action = new ButtonActionProvider(1, onClick, this.flag);
            composer.updateRememberedValue(action);
         }

         // The button content is phoneVerifyLambda, which wraps SwitchableOrdersContent(1).
         ActionButtonKt.ActionButton((Function0)action, null, false, null, null, null, ComposableSingletons.phoneVerifyLambda, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
