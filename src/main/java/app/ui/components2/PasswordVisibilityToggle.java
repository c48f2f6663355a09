package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.orders.ui.SetOrToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggle implements Function2 {
   public final androidx.compose.runtime.MutableState $visibleState;

   public PasswordVisibilityToggle(androidx.compose.runtime.MutableState visibleState) {
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         Object it = composer.rememberedValue();
         androidx.compose.runtime.MutableState visibleState = this.$visibleState;
         // The toggle action is only built when nothing is remembered, so it is never rebuilt for
         // a later visibleState.
         if (it == Composer.Companion.getEmpty()) {
            it = new SetOrToggleAction(1, visibleState);
            composer.updateRememberedValue(it);
         }
         // The icon content reads the same visibleState as the action, so the icon follows each
         // toggle.
         androidx.compose.material3.IconButtonKt.IconButton((Function0) it, null, false, null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2076352737, true, new PasswordVisibilityIcon(visibleState), composer, 54), composer, 1572870, 62);
      }
      return Unit.INSTANCE;
   }
}
