/*
 * Function object that draws the filters picker: invoked with a Composer and an Integer, it passes
 * its stored FiltersViewState and event callback to FiltersScreenKt.FiltersPicker, then returns
 * Unit.
 */
package app.filters2;

import app.filters.FiltersViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ContentComposable implements Function2 {
    public final FiltersViewState uiState;
    public final Function1 onEvent;

    /**
     * State and callback are fixed at construction, so every invocation draws the same
     * FiltersViewState object; showing a new state needs a new instance.
     */
    public ContentComposable(FiltersViewState filtersViewState, Function1 function1, int i) {
        this.uiState = filtersViewState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever int the constructor received.
        FiltersScreenKt.FiltersPicker(this.uiState, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
