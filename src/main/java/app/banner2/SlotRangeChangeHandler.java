/*
 * Receives a requested quantity for one option inside a configuration group and limits it to what
 * both the option and the group can still take. It then reports the group id, the option id and
 * the limited value to a three-argument callback.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function3;

import app.pricing.ProductConfigGroupBo;
import app.pricing.ProductConfigOptionBo;

public final class SlotRangeChangeHandler implements Function1 {
   public final Function3 onChange;
   public final ProductConfigGroupBo fromSlot;
   public final ProductConfigOptionBo toSlot;

   public SlotRangeChangeHandler(Function3 onChange, ProductConfigGroupBo fromSlot, ProductConfigOptionBo toSlot) {
      this.onChange = onChange;
      this.fromSlot = fromSlot;
      this.toSlot = toSlot;
   }

   @Override
   public final Object invoke(Object p1) {
      int value = ((Number)p1).intValue();
      ProductConfigGroupBo fromSlot = this.fromSlot;
      Long fromId = fromSlot.getId();
      ProductConfigOptionBo toSlot = this.toSlot;
      Long toId = toSlot.getId();
      int maxQuantity = toSlot.getMaxQuantity();
      // The option may grow only by the room left in the group. For example, with a group maximum
      // of 5, 3 items already in the group and 1 on this option, maxAllowed = 5 + 1 - 3 = 3. If
      // the option's own maximum is 4, the ceiling becomes 3.
      int maxAllowed = (fromSlot.getMaxItemsRequired() +  toSlot.getQuantity()) - fromSlot.getQuantity();
      if (maxQuantity > maxAllowed) maxQuantity = maxAllowed;
      // A request of 7 against a ceiling of 3 is reported as 3, and -2 is reported as 0. If max is
      // negative, Kotlin's coerceIn throws IllegalArgumentException rather than clamping.
      int max = maxQuantity;
      // Keep the new value within what both slots allow
      Integer clampedValue = RangesKt.coerceIn(value, 0, max);

      this.onChange.invoke(fromId, toId, clampedValue);
      return Unit.INSTANCE;
   }
}
