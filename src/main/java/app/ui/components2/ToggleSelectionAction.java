/*
 * Handles a check change on a drop-down row: it stores the new value in the row's checked state,
 * then calls onSelected for true or onDeselected for false, each with the row index and item.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSelectionAction implements Function1 {
   public final androidx.compose.runtime.MutableState<Boolean> $checkedState;
   public final Function2<Integer, Object, Unit> $onSelected;
   public final Object $item;
   public final int $index;
   public final Function2<Integer, Object, Unit> $onDeselected;

   public ToggleSelectionAction(androidx.compose.runtime.MutableState<Boolean> checkedState, Function2<? super Integer, Object, Unit> onSelected, int index, Object item, Function2<? super Integer, Object, Unit> onDeselected) {
      this.$checkedState = checkedState;
      this.$onSelected = (Function2)onSelected;
      this.$index = index;
      this.$item = item;
      this.$onDeselected = (Function2)onDeselected;
   }

   @Override
   public final Object invoke(Object p1) {
      Boolean isChecked = (Boolean)p1;
      // The argument must be a Boolean; a null fails with a NullPointerException here, before the
      // state is written.
      boolean checkedValue = isChecked.booleanValue();
      // The state is written before either callback runs, so a callback that reads the row's state
      // already sees the new value.
      this.$checkedState.setValue(isChecked);
      Object item = this.$item;
      int index = this.$index;
      if (checkedValue) {
         this.$onSelected.invoke(index, item);
      } else {
         if (checkedValue) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         this.$onDeselected.invoke(index, item);
      }
      return Unit.INSTANCE;
   }
}
