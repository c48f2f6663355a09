/*
 * A coroutine body that turns a registered online payment into a URL string. It first rethrows any
 * failure carried in the resume result. It then returns the payment's paymentUrl when StringsKt.Q
 * accepts the normalized form of that URL, and an empty string otherwise. create stores the
 * payment on a fresh instance and invoke runs that instance, so the payment passed to invoke is
 * the one examined.
 */
package app.orders.data;

import app.util.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import ro.ixnenia.bringo.orders.data.online_payment.RegisteredOnlinePaymentDto;

@DebugMetadata(
        c = "ro.ixnenia.bringo.orders.data.OrdersRemoteDataSource$registerOnlinePayment$3",
        f = "OrdersRemoteDataSource.kt",
        l = {},
        m = "invokeSuspend",
        v = 1
)
public final class RegisterOnlinePaymentLambda
        extends SuspendLambda
        implements Function2 {

    public Object payment;


    public RegisterOnlinePaymentLambda( int arity, Continuation completion ) {
        super( arity, completion );
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion ) {
        RegisterOnlinePaymentLambda lambda = new RegisterOnlinePaymentLambda( 2, completion );
        // The payment is kept as a plain Object and cast back to RegisteredOnlinePaymentDto only
        // inside invokeSuspend.
        lambda.payment = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke( Object value, Object completion ) {
        return ( (RegisterOnlinePaymentLambda) (Object) this.create( (RegisteredOnlinePaymentDto) value, (Continuation) completion ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result ) {
        RegisteredOnlinePaymentDto payment = (RegisteredOnlinePaymentDto) this.payment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown before the payment is looked at.
        ResultKt.throwOnFailure( result );
        String paymentUrl;
        // A null payment skips the check entirely and goes straight to the empty-string result.
        if ( payment != null ) {
            paymentUrl = payment.paymentUrl;
            boolean accepted = StringsKt.Q( Strings.normalize( paymentUrl ) );
            if ( accepted ) {
                // The raw paymentUrl is returned here, not the normalized string that was tested.
                return paymentUrl;
            }
        }

        // Reached both for a null payment and for a URL that StringsKt.Q rejects, so callers
        // cannot tell those two cases apart.
        Object empty = "";
        return empty;
    }
}
