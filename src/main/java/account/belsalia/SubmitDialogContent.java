/*
 * Composable content that draws a Button labelled with the shared OK label. Clicking it runs a
 * remembered ConfirmAction, which clears the boolean state and calls onConfirm with true. The
 * handler is rebuilt only when the state or the onConfirm instance changes.
 */
package account.belsalia;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class SubmitDialogContent implements Function2 {
   public final MutableState state;
   public final Function1 onConfirm;

   public SubmitDialogContent(Function1 onConfirm, MutableState state) {
      this.state = state;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The first argument is false only when the low two bits of changed equal 2, for example
      // changed 2 or 6, while changed 3 gives true; bit 0 is passed separately.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MutableState state = this.state;
         boolean stateChanged = composer.changed(state);
         Function1 onConfirm = this.onConfirm;
         // The non-short-circuit | makes composer.changed(onConfirm) run even when the state check
         // already returned true.
         boolean inputsChanged = stateChanged | composer.changed(onConfirm);
         // Reuses the remembered click handler unless its inputs changed.
         Object action = composer.rememberedValue();
         // A new ConfirmAction is built and stored when either input changed or this slot has no
         // remembered value yet.
         if (inputsChanged || action == Composer.Companion.getEmpty()) {
            action = new ConfirmAction(onConfirm, state);
            composer.updateRememberedValue(action);
         }

         // Shows okLabel, the same shared instance from ComposableLambdaHolder on every
         // composition.
         androidx.compose.material3.ButtonKt.Button((Function0) action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaHolder.okLabel, composer, 805306368, 510);
      } else {
         // Skipping keeps the button from the previous composition.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
