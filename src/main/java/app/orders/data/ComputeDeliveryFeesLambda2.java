/*
 * Two-argument suspend lambda that echoes back the Unit it receives. invoke casts its first
 * argument to Unit and gives it to create, which stores it in result on a new instance bound to
 * the supplied continuation. invokeSuspend then returns that stored value at once, never
 * suspending.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$computeDeliveryFees$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ComputeDeliveryFeesLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public ComputeDeliveryFeesLambda2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ComputeDeliveryFeesLambda2 lambda = new ComputeDeliveryFeesLambda2(2, continuation);
        lambda.result = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((ComputeDeliveryFeesLambda2) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) this.result;
        // Rethrows the failure when the resume value carries one, so the stored Unit is only
        // returned on success.
        ResultKt.throwOnFailure(obj);
        return unit;
    }
}
