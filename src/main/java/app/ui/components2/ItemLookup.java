package app.ui.components2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemLookup implements Function1 {
   public final List $items;

   public ItemLookup(List items) {
      this.$items = items;
   }

   // Reads the item at the given index (failing for a bad index) and yields no value.
   @Override
   public final Object invoke(Object o) {
      // A non-Number argument throws ClassCastException. A fractional number is truncated by
      // intValue().
      int index = ((Number) o).intValue();
      this.$items.get(index);
      return null;
   }
}
