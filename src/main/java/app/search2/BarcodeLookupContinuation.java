/*
 * Suspend lambda that turns a barcode search result into a product id. invoke builds a fresh
 * instance through create, storing the product in L$0, and runs invokeSuspend on it, so calls
 * never share state. invokeSuspend rethrows a failed result and returns the id boxed as a Long, or
 * null when no product was given.
 */
package app.search2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.search.data.SearchProductByBarcodeDto;

@DebugMetadata(
   c = "ro.ixnenia.bringo.search.data.SearchRemoteDataSource$searchProductByBarcode$3",
   f = "SearchRemoteDataSource.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class BarcodeLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   public BarcodeLookupContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      BarcodeLookupContinuation continuation = new BarcodeLookupContinuation(2, completion);
      continuation.L$0 = value;
      return (Continuation<Unit>) (Continuation) continuation;
   }

   @Override
   public final Object invoke(Object product, Object completion) {
      return ((BarcodeLookupContinuation) (Object) this.create((SearchProductByBarcodeDto) product, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // L$0 is read before the failure check, but the id is returned only once result is known not
      // to be a failure.
      SearchProductByBarcodeDto it = (SearchProductByBarcodeDto) this.L$0;
      ResultKt.throwOnFailure(result);
      return it != null ? Long.valueOf(it.getId()) : null;
   }
}
