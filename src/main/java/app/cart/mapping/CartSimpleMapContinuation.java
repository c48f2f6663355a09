/*
 * Keeps the state of a suspended CartSimpleMapper.map call as a Kotlin coroutine continuation.
 * label marks where the call stopped, result receives the value it resumes with, and the other
 * fields hold cart values that map keeps across the suspension. invokeSuspend calls map again with
 * a null item and this object, so map cannot take the cart from its argument on resumption.
 */
package app.cart.mapping;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.orders.data.cart.CartSimpleDto;

import app.orders.mapping.CartOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CartSimpleDtoCartSimpleBoMapper.kt",
   l = {35},
   m = "map",
   c = "ro.ixnenia.bringo.orders.data.cart.CartSimpleDtoCartSimpleBoMapper",
   v = 1
)
public final class CartSimpleMapContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final CartSimpleMapper mapper;
   public Long expiresAt;
   public long itemCount;
   public String cartName;
   public String cartCode;
   public CartSimpleDto cartSimple;
   public String currency;
   public long total;
   public CartOwner customer;
   public String ownerName;
   public int version;

   public CartSimpleMapContinuation(CartSimpleMapper mapper, ContinuationImpl completion) {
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
