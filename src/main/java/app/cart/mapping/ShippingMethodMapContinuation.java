package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.ShippingMethodDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds map's values across suspension, so the mapper can resume where it stopped instead of
 * starting over.
 */
@DebugMetadata(
   f = "ShippingMethodDtoShippingMethodBoMapper.kt",
   l = {20, 30},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.ShippingMethodDtoShippingMethodBoMapper",
   v = 1
)
public final class ShippingMethodMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ShippingMethodMapper mapper;
   public int priceCents;
   public String carrierCode;
   public String carrierName;
   public int maxDays;
   public ShippingMethodDto shippingMethod;
   public String methodCode;
   public String methodTitle;
   public int minDays;

   public ShippingMethodMapContinuation(ShippingMethodMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      // OR sets the sign bit while keeping the low bits, which record the resume point.
      this.label |= Integer.MIN_VALUE;
      // The saved shipping method is passed back so map resumes with the item it stopped on.
      return this.mapper.map(this.shippingMethod, this);
   }
}
