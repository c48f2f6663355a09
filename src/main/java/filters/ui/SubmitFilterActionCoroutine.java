/*
 * Coroutine body that hands a filters JSON string to a FiltersViewModel as a SetFiltersUrl action.
 * create() makes a fresh instance with the same view model and string, and invoke() runs its
 * invokeSuspend at once. That call finishes without suspending.
 */
package filters.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.filters2.FiltersAction;

import app.filters.FiltersViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "onmyway.filters.FiltersComposableProviderImpl$provideFiltersAndSorting$1$1$1", f = "FiltersComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SubmitFilterActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FiltersViewModel state;
    public SubmitFilterActionCoroutine(FiltersViewModel filtersViewModel, String json, kotlin.coroutines.Continuation<? super SubmitFilterActionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.state = filtersViewModel;
        this.filtersJson = json;
    }

    public final String filtersJson;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SubmitFilterActionCoroutine(this.state, this.filtersJson, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubmitFilterActionCoroutine) (Object) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // The action is submitted unconditionally, even when filtersJson is null or filters are
        // already applied. How it is handled depends on submitAction.
        this.state.submitAction(new FiltersAction.SetFiltersUrl(this.filtersJson));
        return Unit.INSTANCE;
    }
}
