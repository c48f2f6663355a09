/*
 * Composable content that draws a Button labelled with the shared cancel label. Clicking it runs a
 * remembered CancelAction, which clears the boolean state and calls onCancel with false. The
 * handler is rebuilt only when the state or the onCancel instance changes.
 */
package account.belsalia;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
public final class ConfirmDialogContent implements Function2 {
   public final MutableState state;
   public final Function1 onCancel;

   public ConfirmDialogContent(Function1 onCancel, MutableState state) {
      this.state = state;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The first argument is false only when the low two bits of changed equal 2, for example
      // changed 2 or 6, while changed 3 gives true; bit 0 goes in as the second argument.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MutableState state = this.state;
         boolean stateChanged = composer.changed(state);
         Function1 onCancel = this.onCancel;
         // The non-short-circuit | makes composer.changed(onCancel) run even when the state check
         // already returned true.
         boolean inputsChanged = stateChanged | composer.changed(onCancel);
         // Reuses the remembered click handler unless its inputs changed.
         Object action = composer.rememberedValue();
         // A new CancelAction is built and stored when either input changed or nothing has been
         // remembered at this slot yet.
         if (inputsChanged || action == Composer.Companion.getEmpty()) {
            action = new CancelAction(onCancel, state);
            composer.updateRememberedValue(action);
         }

         // Shows cancelLabel, the same shared instance from ComposableLambdaHolder on every
         // composition.
         androidx.compose.material3.ButtonKt.Button((Function0) action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaHolder.cancelLabel, composer, 805306368, 510);
      } else {
         // Skipping leaves the button from the previous composition in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
