/*
 * Suspend lambda that returns the Unit it is given. invoke makes a fresh instance through create,
 * which stores the first argument in result. It then runs invokeSuspend, which rethrows a failed
 * outcome and otherwise returns that value. It has no suspension points, and from invoke the
 * outcome is always Unit.INSTANCE, so throwOnFailure passes.
 */
package products;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.products.data.ProductsRemoteDataSource$removeFromFavourites$3", f = "ProductsRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RemoveFavouriteContinuation
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public RemoveFavouriteContinuation(int arity, Continuation completion) {
    super(arity, completion);
  }

  /**
   * The argument handed to create.
   */
  public Object result;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    RemoveFavouriteContinuation continuation = new RemoveFavouriteContinuation(2, completion);
    continuation.result = value;
    return (Continuation<Unit>) (Continuation) continuation;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Any first argument that is not a Unit fails this cast with ClassCastException.
    return ((RemoveFavouriteContinuation) (Object) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    Unit value = (Unit) result;
    ResultKt.throwOnFailure(outcome);
    return value;
  }
}
