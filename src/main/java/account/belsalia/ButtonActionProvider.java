/*
 * Zero-argument action whose behaviour depends on kind: kind 0 validates the text held in state,
 * and any other kind clears the boolean state and reports a confirmation with true.
 */
package account.belsalia;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import util2.ValidatorsKt;

public final class ButtonActionProvider implements Function0 {
   public final int kind;
   public final MutableState state;
   public final Object argument;

   public ButtonActionProvider(int kind, Object argument, MutableState state) {
      this.kind = kind;
      this.state = state;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         // Here argument must be a Context; the required-text validator goes before the min-length
         // one into ValidatorsKt.firstNonEmpty, whose result is returned unchanged.
         Context context = (Context) this.argument;
         return ValidatorsKt.firstNonEmpty(new RequiredTextValidator(this.state, context), new MinLengthTextValidator(this.state, context));
      default:
         // For any nonzero kind, argument must be a Function1, or the cast throws.
         Function1 onConfirm = (Function1) this.argument;
         this.state.setValue(Boolean.FALSE);
         onConfirm.invoke(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
