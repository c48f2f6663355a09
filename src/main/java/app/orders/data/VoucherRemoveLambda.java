/*
 * A coroutine body that completes without suspending. If the resume result carries a failure, it
 * rethrows that failure. Otherwise it returns the Unit it was created with. invoke first builds a
 * fresh instance through create and then runs that instance.
 */
package app.orders.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.CartRemoteDataSource$voucherRemove$3",
        f = "CartRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class VoucherRemoveLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object value;

    public VoucherRemoveLambda( int arity, Continuation completion ) {
        super( arity, completion );
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion ) {
        // Each call gets a new instance with arity 2, so a stored value never carries over from
        // one run to the next.
        VoucherRemoveLambda lambda = new VoucherRemoveLambda( 2, completion );
        lambda.value = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke( Object value, Object completion ) {
        return ( (VoucherRemoveLambda) (Object) this.create( (Unit) value, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        Unit value = (Unit) this.value;
        // A failed result is rethrown here, which means the stored Unit is returned only on
        // success.
        ResultKt.throwOnFailure( result );
        return value;
    }
}
