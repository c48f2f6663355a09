/*
 * Coroutine body that seeds a FiltersViewModel's applied filters from a JSON string. create()
 * builds a fresh copy bound to the same view model and JSON, and invoke() runs that copy's
 * invokeSuspend directly. invokeSuspend parses the string with the view model's Moshi adapter and
 * then sets the dismiss request to true, finishing without suspending.
 */
package filters.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.filters.FiltersViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.filters.data.AppliedFiltersBo;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "onmyway.filters.FiltersComposableProviderImpl$provideFilterValues$1$1", f = "FiltersComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ApplyFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FiltersViewModel state;
    public ApplyFiltersCoroutine(FiltersViewModel filtersViewModel, String json, kotlin.coroutines.Continuation<? super ApplyFiltersCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.state = filtersViewModel;
        this.filtersJson = json;
    }

    public final String filtersJson;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming scope object is ignored; only the continuation is carried into the new
        // instance.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ApplyFiltersCoroutine(this.state, this.filtersJson, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyFiltersCoroutine) (Object) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            FiltersViewModel filtersViewModel = this.state;
            // Filters are filled only when none are applied yet, so an existing selection is never
            // overwritten. A null JSON string also leaves the state untouched, and no dismiss is
            // requested.
            if (filtersViewModel.getAppliedFilters() == null) {
                String json = this.filtersJson;
                if (json != null) {
                    // If fromJson throws, the exception escapes through the catch below before the
                    // dismiss request is set, so the dialog stays open.
                    filtersViewModel.setAppliedFilters((AppliedFiltersBo) filtersViewModel.getMoshi().adapter(AppliedFiltersBo.class, SetsKt.emptySet(), null).fromJson(json));
                    this.state.getDismissRequest().setValue(true);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
