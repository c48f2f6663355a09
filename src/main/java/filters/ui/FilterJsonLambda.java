/*
 * A Function0 whose behaviour depends on kind. Kind 0 serialises the view model's applied filters
 * to JSON and wraps the result with l_2.g. Kind 1 sends OpenSearchByType(0) to the stored callback
 * and returns Unit. Any other kind wraps the stored c3_2 in a new k4_2.
 */
package filters.ui;

import androidx.compose.runtime.l_2;

import app.scrolling.c3_2;

import app.filters.FiltersViewModel;

import kotlin.Unit;
import kotlin.collections.j0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import flow.d2_2;

import p0.k4_2;

import ro.ixnenia.bringo.filters.data.AppliedFiltersBo;

import app.store.ui.NavigationEvent;

public final class FilterJsonLambda implements Function0 {
    public final int kind;
    public final Object source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String json;
        switch (this.kind) {
            case 0:
                FiltersViewModel filtersViewModel = (FiltersViewModel) this.source;
                d2_2 appliedFiltersState = filtersViewModel.appliedFiltersState;
                // With no applied filters the JSON stays null and is passed on as the empty
                // string, so l_2.g never receives null.
                if (((AppliedFiltersBo) appliedFiltersState.getValue()) != null) {
                    json = filtersViewModel.moshi.b(AppliedFiltersBo.class, j0_2.a, null).toJson(appliedFiltersState.getValue());
                } else {
                    json = null;
                }
                return l_2.g(json != null ? json : "");
            case 1:
                ((Function1) this.source).invoke(new NavigationEvent.OpenSearchByType(0));
                return Unit.INSTANCE;
            default:
                final c3_2 owner = (c3_2) this.source;
                return new k4_2(owner);
        }
    }

    public FilterJsonLambda(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
