/*
 * Reruns SwitchRow with the modifier, checked value, callback and enabled flag that SwitchRow
 * captured when a0() returned non-null. The stored changed flags get bit 0 set and pass through
 * n1.p2_2.a. The default mask is passed unchanged, so a defaulted modifier is replaced again
 * inside SwitchRow.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchContent implements Function2 {
   public final Modifier $modifier;
   public final boolean $checked;
   public final Function1 $onCheckedChange;
   public final boolean $enabled;
   public final int $$changed1;
   public final int $$default;

   public ToggleSwitchContent(Modifier modifier, boolean checked, Function1 onCheckedChange, boolean enabled, int $changed1, int $default) {
      this.$modifier = modifier;
      this.$checked = checked;
      this.$onCheckedChange = onCheckedChange;
      this.$enabled = enabled;
      this.$$changed1 = $changed1;
      this.$$default = $default;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int updatedChanged = n1.p2_2.a(this.$$changed1 | 1);

      SwitchRow.SwitchRow(this.$modifier, this.$checked, this.$onCheckedChange, this.$enabled, composer, updatedChanged, this.$$default);
      return Unit.INSTANCE;
   }
}
