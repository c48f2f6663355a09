/*
 * Decides from seven inputs whether onboarding is still needed, as a suspend function of eight
 * arguments whose last is the continuation. invoke unboxes the first seven arguments, stores them
 * on a fresh instance and runs invokeSuspend at once, which reads the fields back and returns a
 * Boolean. The result is false only when delivery or partner is set, the address result is a
 * success with non-null data, and the policy, notifications, location and account flags are all
 * true.
 */
package onboarding;

import java.io.Serializable;

import kotlin.jvm.functions.Function8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.resource.Result;

import ro.ixnenia.bringo.addresses.data.AddressBo;

@DebugMetadata(c = "ro.ixnenia.bringo.onboarding.OnboardingInteractorImpl$observeOnboardingNeeded$1", f = "OnboardingInteractorImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class OnboardingNeededObserver extends SuspendLambda implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public boolean isDeliveryReady;
    public boolean isAccountReady;
    public boolean isPartnerSet;
    public Result addresses;
    public boolean isPolicyAccepted;
    public boolean isNotificationsEnabled;
    public boolean isLocationEnabled;

    public OnboardingNeededObserver(Continuation<? super OnboardingNeededObserver> completion) {
        super(8, (Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean isDeliveryReady = this.isDeliveryReady;
        boolean isAccountReady = this.isAccountReady;
        boolean isPartnerSet = this.isPartnerSet;
        Result addresses = this.addresses;
        boolean isPolicyAccepted = this.isPolicyAccepted;
        boolean isNotificationsEnabled = this.isNotificationsEnabled;
        boolean isLocationEnabled = this.isLocationEnabled;

        // throwOnFailure rethrows if $result carries a failure. invoke always passes Unit, so on
        // that path it returns normally.
        ResultKt.throwOnFailure($result);
        boolean hasValidAddress = addresses instanceof Result.AddressResultSuccess && ((Result.AddressResultSuccess) addresses).getData() != null;
        boolean isReadyForOnboarding = isDeliveryReady || isPartnerSet;
        // Example: delivery false, partner true, an address success with data and the other four
        // flags true gives false, meaning no onboarding. Setting only location to false turns the
        // result true.
        return !isReadyForOnboarding || !hasValidAddress || !isPolicyAccepted || !isNotificationsEnabled || !isLocationEnabled || !isAccountReady;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        // The casts unbox in order, so callers must pass Boolean, Boolean, Boolean, Result,
        // Boolean, Boolean, Boolean, and a null Boolean throws NullPointerException when unboxed.
        boolean deliveryReady = (Boolean) p1;
        boolean accountReady = (Boolean) p2;
        boolean partnerSet = (Boolean) p3;
        Result addressResult = (Result) p4;
        boolean policyAccepted = (Boolean) p5;
        boolean notificationsEnabled = (Boolean) p6;
        boolean locationEnabled = (Boolean) p7;
        OnboardingNeededObserver observer = new OnboardingNeededObserver((Continuation) p8);
        observer.isDeliveryReady = deliveryReady;
        observer.isAccountReady = accountReady;
        observer.isPartnerSet = partnerSet;
        observer.addresses = addressResult;
        observer.isPolicyAccepted = policyAccepted;
        observer.isNotificationsEnabled = notificationsEnabled;
        observer.isLocationEnabled = locationEnabled;
        return observer.invokeSuspend(Unit.INSTANCE);
    }
}
