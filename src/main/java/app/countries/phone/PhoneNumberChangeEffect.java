/*
 * Runs as a coroutine body that hands the phone input currently held in a Compose state to a
 * callback. The state holds a triple: two strings, then a pair of a string and a CountryBo. Its
 * three parts go to the callback in that same order. create builds a fresh instance bound to the
 * same callback and state, and invoke chains create with invokeSuspend. So each run reads the
 * state when it executes, not when the object was built.
 */
package app.countries.phone;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ro.ixnenia.bringo.countries.data.CountryBo;

@DebugMetadata(c = "ro.ixnenia.bringo.countries.presentation.provided.ValidatedPhoneNumberComponentKt$ValidatedPhoneNumberComponent$2$1", f = "ValidatedPhoneNumberComponent.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PhoneNumberChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stored under a cast that drops the constructor's contravariant bounds, so invokeSuspend can
    // pass the three state parts straight through.
    public final Function3<String, String, Pair<String, ? extends CountryBo>, Unit> $onPhoneChanged;
    public final MutableState<Triple<String, String, Pair<String, CountryBo>>> $phoneState;

    public PhoneNumberChangeEffect(Function3<? super String, ? super String, ? super Pair<String, ? extends CountryBo>, Unit> onPhoneChanged, MutableState<Triple<String, String, Pair<String, CountryBo>>> mutableState, Continuation<? super PhoneNumberChangeEffect> continuation) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.$onPhoneChanged = (Function3<String, String, Pair<String, ? extends CountryBo>, Unit>) (Function3) onPhoneChanged;
        this.$phoneState = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhoneNumberChangeEffect(this.$onPhoneChanged, this.$phoneState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhoneNumberChangeEffect) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the callback is not reached in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((Function3) this.$onPhoneChanged).invoke(this.$phoneState.getValue().getFirst(), this.$phoneState.getValue().getSecond(), this.$phoneState.getValue().getThird());
        return Unit.INSTANCE;
    }
}
