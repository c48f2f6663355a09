/*
 * Kind 0 builds a new snapshot state seeded with the applied sorting's query string, taken from a
 * MutableState of FiltersViewState. Any other kind sends UiEvent.Back to the stored Function1 and
 * returns Unit.
 */
package filters.ui;

import androidx.compose.runtime.SnapshotStateKt;
import app.filters.AppliedSorting;
import app.filters.FiltersViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

import androidx.compose.runtime.MutableState;
public final class FilterTextLambda implements Function0 {
    public final int kind;
    public final Object source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The source is read once, so later changes to it do not reach the returned state.
                FiltersViewState value = (FiltersViewState) ((MutableState) this.source).getValue();
                AppliedSorting appliedSorting = value.getAppliedSorting();
                String queryString = appliedSorting != null ? appliedSorting.getQueryString() : null;
                // A missing sorting or query becomes the empty string, so this state never holds
                // null.
                if (queryString == null) {
                    queryString = "";
                }
                return SnapshotStateKt.mutableStateOf(queryString, SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((Function1) this.source).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public FilterTextLambda(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
