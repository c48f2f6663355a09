/*
 * Re-runs AutoCompleteField.autoCompleteField with every argument captured at construction, as a
 * two-argument function of a Composer. All sixteen fields are final and set once, so each call
 * repeats the same inputs. Only the changed flags are recomputed, by passing the stored value with
 * bit 0 set to n1.p2_2.a. The second invoke argument is ignored.
 */
package app.ui.components2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropDownListContent implements Function2 {
   public final Modifier $modifier;
   public final String $label;
   public final Function0 $onClick;
   public final Function0 $onDismiss;
   public final Function2 $content;
   public final v1.i_2 $icon;
   public final String $hint;
   public final String $value;
   public final Function1 $onValueChange;
   public final Function0 $onTrailingClick;
   public final Function1 $onSelect;
   public final Function0 $onFocus;
   public final boolean $enabled;
   public final List $items;
   /**
    * Holds the caller's changed flags; invoke uses these instead of its own second argument.
    */
   public final int $$changed;
   public final g2.j2_2 $textStyle;

   public DropDownListContent(Modifier modifier, String label, String hint, String value, boolean enabled, Function1 onValueChange, Function0 onClick, List items, Function0 onDismiss, Function0 onFocus, Function1 onSelect, Function0 onTrailingClick, g2.j2_2 textStyle, Function2 content, v1.i_2 icon, int $changed) {
      this.$modifier = modifier;
      this.$label = label;
      this.$hint = hint;
      this.$value = value;
      this.$enabled = enabled;
      this.$onValueChange = onValueChange;
      this.$onClick = onClick;
      this.$items = items;
      this.$onDismiss = onDismiss;
      this.$onFocus = onFocus;
      this.$onSelect = onSelect;
      this.$onTrailingClick = onTrailingClick;
      this.$textStyle = textStyle;
      this.$content = content;
      this.$icon = icon;
      this.$$changed = $changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // Setting bit 0 turns a stored 6 into 7 and a stored 0 into 1, and the other bits pass
      // through before n1.p2_2.a.
      int updatedChanged = n1.p2_2.a(this.$$changed | 1);

      AutoCompleteField.autoCompleteField(this.$modifier, this.$label, this.$hint, this.$value, this.$enabled, this.$onValueChange, this.$onClick, this.$items, this.$onDismiss, this.$onFocus, this.$onSelect, this.$onTrailingClick, this.$textStyle, this.$content, this.$icon, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
