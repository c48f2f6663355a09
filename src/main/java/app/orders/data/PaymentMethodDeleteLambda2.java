/*
 * Two-argument suspend lambda that passes through the Unit handed to it. invoke casts the first
 * argument to Unit and calls create, which keeps it in result on a new instance linked to the
 * given continuation. invokeSuspend returns that kept value straight away and never suspends.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$paymentMethodDelete$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PaymentMethodDeleteLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public PaymentMethodDeleteLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PaymentMethodDeleteLambda2 lambda = new PaymentMethodDeleteLambda2(2, continuation);
        lambda.result = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((PaymentMethodDeleteLambda2) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.result;
        // A resume value carrying a failure is rethrown here, so the Unit is returned only when
        // resumption succeeded.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
