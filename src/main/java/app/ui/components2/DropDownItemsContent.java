/*
 * Renders one row of a drop-down list, as the four-argument callback ju.o_2 takes: item scope,
 * index, Composer and changed flags. Each row keeps a checked state seeded from checkedList by
 * ItemCheckedProvider, plus a ToggleSelectionAction that writes that state and forwards the item
 * to onSelected or onDeselected. Both live in composer slots and are rebuilt when their inputs
 * change. The row goes to OptionSelector.SelectableValueRow with a shape from the index and the
 * enabledList size, and a background from checkedList and the multi-select flag.
 */
package app.ui.components2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropDownItemsContent implements ju.o_2 {
   public final List $items;
   public final List $checkedList;
   public final List $enabledList;
   public final boolean $multiSelect;
   public final long $selectedItemColor;
   public final Function2 $onSelected;
   public final Function2 $onDeselected;

   public DropDownItemsContent(List items, List checkedList, List enabledList, boolean multiSelect, long selectedItemColor, Function2 onSelected, Function2 onDeselected) {
      this.$items = items;
      this.$checkedList = checkedList;
      this.$enabledList = enabledList;
      this.$multiSelect = multiSelect;
      this.$selectedItemColor = selectedItemColor;
      this.$onSelected = onSelected;
      this.$onDeselected = onDeselected;
   }

   @Override
   public final Object j(Object o1, Object o2, Object o3, Object o4) {
      i0.e_2 itemScope = (i0.e_2)o1;
      int index = ((Number)o2).intValue();
      Composer $composer = (Composer)o3;
      int $changed = ((Number)o4).intValue();
      int $dirty;
      // itemScope owns the field under mask 6 and index the one under mask 48; a 0 field is filled
      // with 4 or 2, or 32 or 16, from the M and j checks.
      if (($changed & 6) == 0) {
         $dirty = ($composer.M(itemScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 48) == 0) {
         $dirty |= $composer.j(index) ? 32 : 16;
      }
      if ($composer.E($dirty & 1, ($dirty & 147) != 146)) {
         Object item = this.$items.get(index);
         $composer.N(1552577395);
         Object[] inputs = new Object[0];
         List checkedList = this.$checkedList;
         boolean checkedListChanged = $composer.m(checkedList);
         // (dirty & 112) ^ 48 maps the index field: 32 gives 16 and 16 gives 32, neither above 32,
         // while 0 gives 48 and makes the next line call j(index); a field of exactly 32 marks the
         // index changed.
         int indexFlags = $dirty & 112 ^ 48;
         boolean invalid = checkedListChanged | (indexFlags > 32 && $composer.j(index) || ($dirty & 48) == 32);
         Object rememberedValue = $composer.h();
         if (invalid || rememberedValue == Composer.a_3.a) {
            rememberedValue = new ItemCheckedProvider(index, checkedList);
            $composer.G(rememberedValue);
         }
         n1.u1_2 checkedState = (n1.u1_2)w1.g_2.b(inputs, (Function0)rememberedValue, $composer, 0);
         g2.j2_2 maybeRoundedShape = g2.f2_2.a;
         List enabledList = this.$enabledList;
         // Only the last item of the list gets a rounded shape
         if (index == 0 && enabledList.size() > 1) {
         } else if (index == enabledList.size() - 1) {
            float zero = 0;
            float radius = 16;
            maybeRoundedShape = o0.h_2.b(zero, zero, radius, radius);
         }
         Modifier modifier = d2.h_2.a(Modifier.a_2.b, maybeRoundedShape);
         // The background reads checkedList directly while checked reads the remembered state, so
         // after a tap they can differ until a new checkedList arrives.
         long itemBackgroundColor = (Boolean)checkedList.get(index) && this.$multiSelect ? this.$selectedItemColor : g2.e1_2.j;
         boolean checked = (Boolean)checkedState.getValue();
         boolean changed2 = $composer.M(checkedState) | $composer.M(this.$onSelected) | (indexFlags > 32 && $composer.j(index) || ($dirty & 48) == 32) | $composer.m(item) | $composer.M(this.$onDeselected);
         Object rememberedValue2 = $composer.h();
         if (changed2 || rememberedValue2 == Composer.a_3.a) {
            rememberedValue2 = new ToggleSelectionAction(checkedState, this.$onSelected, index, item, this.$onDeselected);
            $composer.G(rememberedValue2);
         }
         OptionSelector.SelectableValueRow(modifier, item, checked, (Function1)rememberedValue2, itemBackgroundColor, $composer, 0);
         $composer.F();
      } else {
         $composer.y();
      }
      return Unit.INSTANCE;
   }
}
