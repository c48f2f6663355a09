/*
 * A suspending function of two arguments that hands back its first argument, a Unit, once the
 * resume value passes the failure check. invoke makes a fresh instance through create, which
 * stores the argument in value, then runs invokeSuspend at once with Unit.
 */
package app.orders.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$deleteCart$3", f = "CartRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeleteCartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public DeleteCartLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        DeleteCartLambda lambda = new DeleteCartLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Unit means any other type fails here with a
        // ClassCastException before the body runs.
        return ((DeleteCartLambda) (Object) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        // throwOnFailure rethrows when the resume value holds a failure, so a failed resume never
        // returns the stored value.
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
