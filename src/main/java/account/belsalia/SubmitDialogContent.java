package account.belsalia;

import androidx.compose.runtime.Composer;

import app.ui.support.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.u1_2;

/**
 * Dialog content whose click handler is a ConfirmAction built over state and onConfirm.
 */
public final class SubmitDialogContent implements Function2 {
   public final u1_2 state;
   public final Function1 onConfirm;

   public SubmitDialogContent(Function1 onConfirm, u1_2 state) {
      this.state = state;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      if (composer.E(changed & 1, (changed & 3) != 2)) {
         u1_2 state = this.state;
         boolean stateChanged = composer.M(state);
         Function1 onConfirm = this.onConfirm;
         // The non-short-circuit | makes composer.M(onConfirm) run even when the state check
         // already returned true.
         boolean inputsChanged = stateChanged | composer.M(onConfirm);
         // Reuses the remembered click handler unless its inputs changed.
         Object action = composer.h();
         if (inputsChanged || action == Composer.Companion.a) {
            action = new ConfirmAction(onConfirm, state);
            composer.G(action);
         }

         // Shows titleContent, the same shared instance from ComposableLambdaHolder on every
         // composition.
         f1_2.b((Function0) action, null, false, null, null, null, ComposableLambdaHolder.titleContent, composer, 805306368, 510);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
