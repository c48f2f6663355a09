/*
 * Supplies a value chosen by kind. Kind 0 gives a new snapshot state seeded from the applied
 * filters in a MutableState of FiltersViewState; any other kind gives the stored object cast to
 * Rect.
 */
package filters.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

import app.filters.FiltersViewState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import ro.ixnenia.bringo.filters.data.AppliedFiltersBo;

/**
 * Kind 0 reads the applied filters query from the state in source. Any other kind returns source
 * itself, cast to Rect.
 */
public final class AppliedFilterSupplier implements Function0 {
    public final int kind;
    public final Object source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FiltersViewState value = (FiltersViewState) ((MutableState) this.source).getValue();
                AppliedFiltersBo appliedFiltersBo = value.getAppliedFilters();
                // The new state holds null when no filters are applied. Structural equality means
                // writing an equal query string later does not count as a change.
                return SnapshotStateKt.mutableStateOf(appliedFiltersBo != null ? appliedFiltersBo.getQueryString() : null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return (androidx.compose.ui.geometry.Rect) this.source;
        }
    }

    public AppliedFilterSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
