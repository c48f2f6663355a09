/*
 * Calls TextInputKt.TextInput again with the fifteen values captured at construction, as a
 * two-argument function of a Composer whose second argument is ignored. The first changed word is
 * passed with bit 0 set and run through n1.p2_2.a. The second word is only run through n1.p2_2.a,
 * and the default mask goes through untouched, so arguments left out by the first caller are again
 * treated as defaulted.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
   public final Modifier $modifier;
   public final String $label;
   public final p0.m2_2 $colors;
   public final Function1 $onValueChange;
   public final String $value;
   /**
    * Despite their names, trailingIcon and shape hold VisibilityMode and TextDecorationMode
    * values; they go to TextInput in the same positions they arrived in.
    */
   public final VisibilityMode $trailingIcon;
   public final TextDecorationMode $shape;
   public final boolean $enabled;
   public final boolean $readOnly;
   public final int $maxLines;
   public final ju.n_2 $leadingIcon;
   public final String $errorText;
   public final String $hint;
   public final p0.l2_2 $keyboardOptions;
   public final g2.j2_2 $textStyle;
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public TextFieldContent(Modifier modifier, String label, String hint, Function1 onValueChange, String value, ju.n_2 leadingIcon, VisibilityMode trailingIcon, TextDecorationMode shape, String errorText, boolean enabled, boolean readOnly, int maxLines, p0.m2_2 colors, p0.l2_2 keyboardOptions, g2.j2_2 textStyle, int $changed, int $changed1, int $default) {
      this.$modifier = modifier;
      this.$label = label;
      this.$hint = hint;
      this.$onValueChange = onValueChange;
      this.$value = value;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$shape = shape;
      this.$errorText = errorText;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$maxLines = maxLines;
      this.$colors = colors;
      this.$keyboardOptions = keyboardOptions;
      this.$textStyle = textStyle;
      this.$$changed = $changed;
      this.$$changed1 = $changed1;
      this.$$default = $default;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // Only the first word gets bit 0, so a stored 16 becomes 17, while the second word keeps its
      // stored bits.
      int updatedChanged = n1.p2_2.a(this.$$changed | 1);
      int updatedChanged1 = n1.p2_2.a(this.$$changed1);

      TextInputKt.TextInput(this.$modifier, this.$label, this.$hint, this.$onValueChange, this.$value, this.$leadingIcon, this.$trailingIcon, this.$shape, this.$errorText, this.$enabled, this.$readOnly, this.$maxLines, this.$colors, this.$keyboardOptions, this.$textStyle, composer, updatedChanged, updatedChanged1, this.$$default);
      return Unit.INSTANCE;
   }
}
