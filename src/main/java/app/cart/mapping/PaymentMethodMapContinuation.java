/*
 * Holds a suspended PaymentMethodMapper.map call as a Kotlin coroutine continuation. Apart from
 * label and result, it keeps only the payment method DTO. invokeSuspend calls map again with a
 * null item, and it passes this object as the continuation.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.PaymentMethodDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "PaymentMethodDtoPaymentMethodBoMapper.kt",
   l = {16},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.PaymentMethodDtoPaymentMethodBoMapper",
   v = 1
)
public final class PaymentMethodMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public PaymentMethodDto paymentMethod;
   public final PaymentMethodMapper mapper;

   public PaymentMethodMapContinuation(PaymentMethodMapper mapper, ContinuationImpl completion) {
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
