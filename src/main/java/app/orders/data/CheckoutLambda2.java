/*
 * Two-argument suspend lambda that returns the Unit it is given. invoke casts the first argument
 * to Unit and passes it to create, which saves it in result on a new instance tied to the
 * continuation. invokeSuspend rethrows a failed resume value and otherwise returns the saved Unit,
 * without suspending.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$checkout$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CheckoutLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public CheckoutLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckoutLambda2 lambda = new CheckoutLambda2(2, continuation);
        lambda.result = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((CheckoutLambda2) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.result;
        // A failed resume value is rethrown here rather than returned as the result.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
