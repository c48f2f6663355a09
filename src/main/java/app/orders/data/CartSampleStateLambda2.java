/*
 * Two-argument suspend lambda that passes a Unit value straight through. invoke casts its first
 * argument to Unit and hands it to create, which stores it in result on a new instance.
 * invokeSuspend returns that value after rethrowing any failure in the resume value, and it never
 * suspends.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$cartSampleState$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class CartSampleStateLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public CartSampleStateLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CartSampleStateLambda2 lambda = new CartSampleStateLambda2(2, continuation);
        lambda.result = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((CartSampleStateLambda2) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // create accepts any object, so a non-Unit value stored by calling create directly fails
        // this cast before the failure check runs.
        Unit unit = (Unit) this.result;
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
