/*
 * Supplies the content of a drop-down field by rendering AutoCompleteField.labeledTextField with
 * the captured label, hint, value, enabled flag, change and dismiss callbacks and text style. The
 * only function it builds is a QuerySearchResetLambda over the interaction source, click callback
 * and visible state. That lambda is kept in the composer slot and replaced only when one of those
 * three reports a change or the slot holds Composer.a_3.a. When the E check on the changed flags
 * fails, it calls y and renders nothing.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropDownFieldContent implements Function2 {
   public final Function0 $onClick;
   public final String $label;
   public final n1.u1_2 $visibleState;
   public final e2.o_2 $interactionSource;
   public final String $value;
   public final Function1 $onValueChange;
   public final g2.j2_2 $textStyle;
   public final Function0 $onDismiss;
   public final boolean $enabled;
   public final String $hint;

   public DropDownFieldContent(String label, String hint, String value, boolean enabled, Function1 onValueChange, e2.o_2 interactionSource, n1.u1_2 visibleState, Function0 onClick, Function0 onDismiss, g2.j2_2 textStyle) {
      this.$label = label;
      this.$hint = hint;
      this.$value = value;
      this.$enabled = enabled;
      this.$onValueChange = onValueChange;
      this.$interactionSource = interactionSource;
      this.$visibleState = visibleState;
      this.$onClick = onClick;
      this.$onDismiss = onDismiss;
      this.$textStyle = textStyle;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $changed = (Integer)p2;
      if (!($composer.E($changed & 1, ($changed & 3) != 2))) {
         $composer.y();
      } else {
         e2.o_2 interactionSource = this.$interactionSource;
         boolean isPressedState = $composer.m(interactionSource);
         n1.u1_2 visibleState = this.$visibleState;
         // The non-short-circuit | runs the check for every input on each pass, even after flag is
         // already true.
         boolean changedInputs = isPressedState | $composer.M(visibleState);
         Function0 onClick = this.$onClick;
         boolean flag = changedInputs | $composer.M(onClick);
         Object it = $composer.h();
         if (flag || it == Composer.a_3.a) {
            it = new QuerySearchResetLambda(interactionSource, onClick, visibleState);
            $composer.G(it);
         }
         // The first argument is null and the fifth is false; the final 0 passes no changed bits
         // to the field.
         AutoCompleteField.labeledTextField(null, this.$label, this.$hint, this.$value, false, this.$enabled, this.$onValueChange, (Function1)it, this.$onDismiss, this.$textStyle, $composer, 0);
      }
      return Unit.INSTANCE;
   }
}
