/*
 * Holds a suspended PaymentMapper.map call as a Kotlin coroutine continuation, keeping the fee,
 * tax and amount in cents, the payment code and an index. invokeSuspend stores the resumed value
 * and calls map with a null item and this object.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "PaymentDtoPaymentBoMapper.kt",
   l = {18},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.PaymentDtoPaymentBoMapper",
   v = 1
)
public final class PaymentMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PaymentMapper mapper;
   public int feeCents;
   public int taxCents;
   public int amountCents;
   public String paymentCode;
   public int index;

   public PaymentMapContinuation(PaymentMapper mapper, ContinuationImpl completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Flag the call as a resumption before re-entering the mapper
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.mapper.map(null, this);
   }
}
