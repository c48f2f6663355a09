/*
 * Returns, as a two-argument kotlin coroutines suspend lambda, the Unit it is called with. invoke
 * casts that argument to Unit, passes it to create for a fresh instance, and resumes the copy with
 * Unit.INSTANCE so invokeSuspend runs at once.
 */
package app.loyalty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.loyalty.data.LoyaltyRemoteDataSource$voucherSellableBuy$3", f = "LoyaltyRemoteDataSource.kt", l = {}, m = "invokeSuspend", v = 1)
public final class VoucherSellableBuyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Stores the argument given to create; invokeSuspend casts it to Unit, so a non-Unit value
    // fails there.
    public Object value;

    public VoucherSellableBuyLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        VoucherSellableBuyLambda lambda = new VoucherSellableBuyLambda(2, continuation);
        lambda.value = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // A new instance per call keeps separate invocations from sharing value.
        return ((VoucherSellableBuyLambda) (Object) create((Unit) unit, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the Unit kept by create as it is; obj is only passed to kotlin.ResultKt.throwOnFailure first.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = (Unit) value;
        kotlin.ResultKt.throwOnFailure(obj);
        return unit;
    }
}
