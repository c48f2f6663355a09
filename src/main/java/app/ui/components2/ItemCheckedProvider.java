/*
 * Creates the initial checked state for one row: a new mutable state holding checkedList at index,
 * compared by structural equality. An index outside the list throws on get, and a null element is
 * stored as null.
 */
package app.ui.components2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemCheckedProvider implements Function0 {
   public final List<Boolean> $checkedList;
   public final int $index;

   public ItemCheckedProvider(int index, List checkedList) {
      this.$checkedList = checkedList;
      this.$index = index;
   }

   @Override
   public final Object invoke() {
      Boolean value = $checkedList.get($index);
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
