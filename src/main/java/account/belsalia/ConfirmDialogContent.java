package account.belsalia;

import androidx.compose.runtime.Composer;

import app.ui.support.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.u1_2;

/**
 * Dialog content whose click handler is a CancelAction built over state and onCancel.
 */
public final class ConfirmDialogContent implements Function2 {
   public final u1_2 state;
   public final Function1 onCancel;

   public ConfirmDialogContent(Function1 onCancel, u1_2 state) {
      this.state = state;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      if (composer.E(changed & 1, (changed & 3) != 2)) {
         u1_2 state = this.state;
         boolean stateChanged = composer.M(state);
         Function1 onCancel = this.onCancel;
         // The non-short-circuit | makes composer.M(onCancel) run even when the state check
         // already returned true.
         boolean inputsChanged = stateChanged | composer.M(onCancel);
         // Reuses the remembered click handler unless its inputs changed.
         Object action = composer.h();
         if (inputsChanged || action == Composer.Companion.a) {
            action = new CancelAction(onCancel, state);
            composer.G(action);
         }

         // Shows messageContent, the same shared instance from ComposableLambdaHolder on every
         // composition.
         f1_2.b((Function0) action, null, false, null, null, null, ComposableLambdaHolder.messageContent, composer, 805306368, 510);
      } else {
         composer.y();
      }

      return Unit.INSTANCE;
   }
}
