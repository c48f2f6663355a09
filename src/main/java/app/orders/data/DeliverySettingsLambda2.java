/*
 * A suspending two-argument function that returns its first argument, a List, unchanged once the
 * resume value is checked for failure.
 */
package app.orders.data;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.OrdersRemoteDataSource$getDeliverySettings$3", f = "OrdersRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeliverySettingsLambda2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public DeliverySettingsLambda2(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create copies the argument into value on a new instance of arity two, so each invocation
        // owns its list and never touches this instance's field.
        DeliverySettingsLambda2 lambda = new DeliverySettingsLambda2(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails the cast here. A null list passes the cast and
        // is returned as null.
        return ((DeliverySettingsLambda2) (Object) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) value;
        kotlin.ResultKt.throwOnFailure(obj);
        return list;
    }
}
