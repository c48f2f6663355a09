package filters.ui;

import androidx.compose.runtime.SnapshotStateKt;
import app.scrolling.c3_2;

import app.filters.FiltersViewModel;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import p0.k4_2;

import ro.ixnenia.bringo.filters.data.AppliedFiltersBo;

import app.store.ui.NavigationEvent;

/**
 * Behaviour depends on kind. 0 serializes the applied filters, 1 opens search by type 0, and any
 * other kind wraps source as the owner of a new k4_2.
 */
public final class FilterJsonLambda implements Function0 {
    public final int kind;
    public final Object source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String json;
        switch (this.kind) {
            case 0:
                FiltersViewModel filtersViewModel = (FiltersViewModel) this.source;
                MutableStateFlow appliedFiltersState = filtersViewModel.appliedFiltersState;
                // Serializes only when filters are present. Absent filters give an empty string,
                // so the result is never null.
                if (((AppliedFiltersBo) appliedFiltersState.getValue()) != null) {
                    json = filtersViewModel.moshi.adapter(AppliedFiltersBo.class, SetsKt.emptySet(), null).toJson(appliedFiltersState.getValue());
                } else {
                    json = null;
                }
                return SnapshotStateKt.mutableStateOf(json != null ? json : "", SnapshotStateKt.structuralEqualityPolicy());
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
