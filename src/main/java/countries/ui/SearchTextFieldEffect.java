/*
 * Suspend lambda that asks a captured FocusRequester for focus. create copies the requester into a
 * new instance for each launch, invoke creates that instance and runs it at once with Unit, and
 * invokeSuspend finishes in a single step without suspending.
 */
package countries.ui;

import continuations.Continuation;

import core.ResultKt;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import suspension.CoroutineSingletons;

import timeout.CoroutineScope;

@DebugMetadata(c = "ro.ixnenia.bringo.countries.presentation.CountryPickerScreenKt$SearchTextField$4$1", f = "CountryPickerScreen.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SearchTextFieldEffect extends SuspendLambda implements Function2 {
    // The FocusRequester that every copy made by create shares; it is the only state carried into
    // each run.
    public final FocusRequester textFieldState;

    public SearchTextFieldEffect(FocusRequester focusRequester, Continuation<? super SearchTextFieldEffect> continuation) {
        super(2, (Continuation) continuation);
        this.textFieldState = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new instance, so no launch reuses another launch's state; the scope
        // passed as obj is not stored.
        return (Continuation<Unit>) (Continuation) new SearchTextFieldEffect(this.textFieldState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Running invokeSuspend directly on the new instance makes invoke return Unit as soon as
        // focus has been requested.
        return ((SearchTextFieldEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Moves focus into the search text field once the effect runs
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in obj is rethrown before any focus request is made.
        ResultKt.throwOnFailure(obj);
        FocusRequester.requestFocus(this.textFieldState);
        return Unit.INSTANCE;
    }
}
