package app.store.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import platform.Cancelable;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles a tap on a group index by storing it as selected and then scrolling the list to it
 * within scope.
 */
public final class ScopedSelectionHandler implements Function1 {
    public final Cancelable cancelable;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final LazyListState listState;
    public final float density;
    public final State style;

    public ScopedSelectionHandler(Cancelable cancelable, CoroutineScope coroutineScope, MutableState mutableState, LazyListState lazyListState, float density, State style) {
        this.cancelable = cancelable;
        this.scope = coroutineScope;
        this.selectedState = mutableState;
        this.listState = lazyListState;
        this.density = density;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        int i2 = index;
        Cancelable cancelable = this.cancelable;
        // Any pending cancelable is cancelled before the new selection is applied. Null means
        // there is nothing to cancel.
        if (cancelable != null) {
            cancelable.cancel();
        }
        // The state is set before the scroll is launched, so the selection is shown while the list
        // is still moving.
        this.selectedState.setValue(index);
        BuildersKt.launch$default(this.scope, null, null, new ScrollToOffsetCoroutine(this.listState, i2, this.density, this.style, null), 3, null);
        return Unit.INSTANCE;
    }
}
