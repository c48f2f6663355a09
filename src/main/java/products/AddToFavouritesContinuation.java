/*
 * Suspend lambda that hands back the value it is given. invoke builds a fresh instance through
 * create, which stores the first argument in result. It then runs invokeSuspend, which rethrows a
 * failed outcome and otherwise returns the stored value as a FavouriteProductResponseDto. With no
 * suspension points it completes in a single call.
 */
package products;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.products.data.favourites.FavouriteProductResponseDto;

@DebugMetadata(c = "ro.ixnenia.bringo.products.data.ProductsRemoteDataSource$addToFavourites$3", f = "ProductsRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddToFavouritesContinuation
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public AddToFavouritesContinuation(int arity, Continuation completion) {
    super(arity, completion);
  }

  /**
   * The argument handed to create.
   */
  public Object result;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // A new instance per call keeps each invocation's result separate.
    AddToFavouritesContinuation continuation = new AddToFavouritesContinuation(2, completion);
    continuation.result = value;
    return (Continuation<Unit>) (Continuation) continuation;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // invoke always passes Unit.INSTANCE as the outcome, so throwOnFailure never throws on this
    // path; a first argument of another type fails the cast.
    return ((AddToFavouritesContinuation) (Object) create((FavouriteProductResponseDto) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    FavouriteProductResponseDto response = (FavouriteProductResponseDto) result;
    ResultKt.throwOnFailure(outcome);
    return response;
  }
}
