/*
 * Handles selection of a list index. It cancels the optional cancelable, writes the index to
 * selectedState, and then passes a ScrollToOffsetCoroutine for that index, with density and style,
 * to BuildersKt.c in scope. The state write happens synchronously, before any scrolling code runs.
 */
package app.store.ui;

import app.lazylist.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import platform.Cancelable;

import runtime.AnimatedColor;
import runtime.MutableState;

import timeout.BuildersKt;
import timeout.CoroutineScope;

public final class ScopedSelectionHandler implements Function1 {
    public final Cancelable cancelable;
    public final CoroutineScope scope;
    public final MutableState selectedState;
    public final LazyListState listState;
    public final float density;
    public final AnimatedColor style;

    public ScopedSelectionHandler(Cancelable cancelable, CoroutineScope coroutineScope, MutableState mutableState, LazyListState lazyListState, float density, AnimatedColor style) {
        this.cancelable = cancelable;
        this.scope = coroutineScope;
        this.selectedState = mutableState;
        this.listState = lazyListState;
        this.density = density;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument fails the cast with ClassCastException; a null passes the cast
        // but fails when unboxed on the next line.
        Integer index = (Integer) obj;
        int i2 = index;
        Cancelable cancelable = this.cancelable;
        if (cancelable != null) {
            cancelable.cancel();
        }
        this.selectedState.setValue(index);
        BuildersKt.c(this.scope, null, null, new ScrollToOffsetCoroutine(this.listState, i2, this.density, this.style, null), 3);
        return Unit.INSTANCE;
    }
}
