/*
 * Two-argument suspend lambda whose body simply returns the Unit it was given. invoke casts its
 * first argument to Unit and forwards it to create, which records it in result on a fresh instance
 * tied to the caller's continuation. invokeSuspend hands that recorded value back immediately,
 * with no suspension.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$paymentMethodUpdateChargeLimit$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PaymentMethodUpdateChargeLimitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public PaymentMethodUpdateChargeLimitLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PaymentMethodUpdateChargeLimitLambda lambda = new PaymentMethodUpdateChargeLimitLambda(2, continuation);
        lambda.result = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((PaymentMethodUpdateChargeLimitLambda) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.result;
        // Rethrows any failure carried by the resume value, so a failed resumption never produces
        // the stored Unit as its result.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
