/*
 * Turns a phone number, a country, a list of loyalty cards, a loading flag and an error into an
 * EvreVelInviteViewState. invoke unpacks the six arguments, stores the first five on a new
 * instance tied to the continuation, and runs invokeSuspend, which reads the fields back and
 * builds the state.
 */
package app.orders.data;

import java.util.List;

import kotlin.Unit;

import app.core.errors.ErrorInfo;
import ro.ixnenia.bringo.countries.data.CountryBo;

/**
 * Combines the five latest inputs into one EvreVelInviteViewState. Each combination builds a
 * new instance, so the fields are never reused.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.orders.data.EvreVelInviteViewModel$state$1", f = "EvreVelInviteViewModel.kt", l = {}, m = "invokeSuspend", v = 1)
public final class EvreVelInviteStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public String phoneNumber;
    public CountryBo country;
    public List availableLoyaltyCards;
    public boolean loading;
    public ErrorInfo error;

    public EvreVelInviteStateLambda(kotlin.coroutines.Continuation<? super EvreVelInviteStateLambda> continuation) {
        // The arity is fixed at six: five values plus the continuation.
        super(6, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String phone = this.phoneNumber;
        CountryBo countryBo = this.country;
        List cards = this.availableLoyaltyCards;
        boolean isLoading = this.loading;
        ErrorInfo errorInfo = this.error;
        // The fields are copied to locals before the failure check, so a failed resume throws
        // without building a state.
        kotlin.ResultKt.throwOnFailure(object);
        // Argument order must match the EvreVelInviteViewState constructor: phone, country,
        // cards, loading, error.
        return new EvreVelInviteViewState(phone, countryBo, cards, isLoading, errorInfo);
    }

    @Override
    public final Object invoke(Object phoneArg, Object countryArg, Object cardsArg, Object loadingArg, Object errorArg, Object continuationArg) {
        String phone = (String) phoneArg;
        CountryBo countryBo = (CountryBo) countryArg;
        List cards = (List) cardsArg;
        // Unboxing to boolean throws a NullPointerException when the loading argument is null. A
        // null phone, country, card list or error passes through into the state.
        boolean isLoading = (Boolean) loadingArg;
        ErrorInfo errorInfo = (ErrorInfo) errorArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // A fresh instance per call gives each combination its own five fields, so later calls
        // cannot change a state that is still being built.
        EvreVelInviteStateLambda lambda = new EvreVelInviteStateLambda(continuation);
        lambda.phoneNumber = phone;
        lambda.country = countryBo;
        lambda.availableLoyaltyCards = cards;
        lambda.loading = isLoading;
        lambda.error = errorInfo;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
