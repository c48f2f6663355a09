package filters.ui;

import au.j_2;

import app.filters2.FiltersAction;

import app.filters.FiltersViewModel;

import timeout.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vt.t_2;

@au.f_2(c = "onmyway.filters.FiltersComposableProviderImpl$provideFiltersAndSorting$1$1$1", f = "FiltersComposableProviderImpl.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SubmitFilterActionCoroutine extends j_2 implements Function2 {

    public final FiltersViewModel state;
    public SubmitFilterActionCoroutine(FiltersViewModel filtersViewModel, String json, yt.c_2<? super SubmitFilterActionCoroutine> continuation) {
        super(2, (yt.c_2) continuation);
        this.state = filtersViewModel;
        this.filtersJson = json;
    }

    public final String filtersJson;

    @Override
    public final yt.c_2<Unit> create(Object obj, yt.c_2<?> continuation) {
        // Each launch gets a new instance; only the view model and JSON are carried over.
        return (yt.c_2<Unit>) (yt.c_2) new SubmitFilterActionCoroutine(this.state, this.filtersJson, (yt.c_2) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubmitFilterActionCoroutine) (Object) create((m0_2) coroutineScope, (yt.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike ApplyFiltersCoroutine, this always submits without checking for existing filters,
        // and it passes the JSON on as is, even when null.
        t_2.b(obj);
        this.state.submitAction(new FiltersAction.SetFiltersUrlAction(this.filtersJson));
        return Unit.a;
    }
}
