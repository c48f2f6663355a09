/*
 * Holds a suspended ShippingSlotMapper.map call as a Kotlin coroutine continuation. It keeps the
 * slot DTO along with label and result.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.ShippingSlotDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ShippingSlotDtoShippingSlotBoMapper.kt",
   l = {49},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.ShippingSlotDtoShippingSlotBoMapper",
   v = 1
)
public final class ShippingSlotMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ShippingSlotMapper mapper;
   public ShippingSlotDto shippingSlot;

   public ShippingSlotMapContinuation(ShippingSlotMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Here the stored slot is handed back as the item, so map receives whatever DTO is saved in
      // shippingSlot.
      return this.mapper.map(this.shippingSlot, this);
   }
}
