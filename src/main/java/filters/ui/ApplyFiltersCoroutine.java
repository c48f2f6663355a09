package filters.ui;

import au.j_2;

import app.filters.FiltersViewModel;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.collections.j0_2;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.filters.data.AppliedFiltersBo;

import vt.t_2;

@au.f_2(c = "onmyway.filters.FiltersComposableProviderImpl$provideFilterValues$1$1", f = "FiltersComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ApplyFiltersCoroutine extends j_2 implements Function2 {

    public final FiltersViewModel state;
    public ApplyFiltersCoroutine(FiltersViewModel filtersViewModel, String json, yt.c_2<? super ApplyFiltersCoroutine> continuation) {
        super(2, (yt.c_2) continuation);
        this.state = filtersViewModel;
        this.filtersJson = json;
    }

    public final String filtersJson;

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        // Each launch gets a fresh instance carrying the same view model and JSON. The scope
        // argument is not used.
        return (yt.c_2<Unit>) (yt.c_2) new ApplyFiltersCoroutine(this.state, this.filtersJson, (yt.c_2) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyFiltersCoroutine) (Object) create((m0_2) coroutineScope, (yt.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            t_2.b(obj);
            FiltersViewModel filtersViewModel = this.state;
            // Decodes at most once. If the view model already holds applied filters, the JSON is
            // ignored. A null JSON leaves them unset.
            if (filtersViewModel.appliedFilters == null) {
                String json = this.filtersJson;
                if (json != null) {
                    // Moshi returns null for a JSON null literal, which leaves appliedFilters null
                    // so a later run can decode again.
                    filtersViewModel.appliedFilters = (AppliedFiltersBo) filtersViewModel.moshi.b(AppliedFiltersBo.class, j0_2.a, null).fromJson(json);
                    // Runs only after a decode that did not throw. A parse failure propagates
                    // before the dismiss request is sent.
                    this.state.dismissRequest.k(null, true);
                }
            }
            return Unit.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
