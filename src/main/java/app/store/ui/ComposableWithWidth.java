/*
 * Renders StoreHomeScreenKt.StoreHomeBackdropSurface from the captured view state, boolean,
 * callback and float, with the composer taken from the first invoke argument.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithWidth implements Function2 {
    public final boolean id;
    public final float model;
    public final StoreHomeViewState onClick;
    public final Function1 onAction;

    public final int defaults;

    public ComposableWithWidth(StoreHomeViewState onClick, boolean id, Function1 onAction, float model, int changed, int defaults) {
        this.onClick = onClick;
        this.id = id;
        this.onAction = onAction;
        this.model = model;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // The flags come from update(1), and the stored defaults value passes unchanged as the
        // final argument, so defaults 2 reaches StoreHomeBackdropSurface as 2.
        int b = ChangedFlagsUpdater.update(1);
        StoreHomeScreenKt.StoreHomeBackdropSurface(onClick, id, onAction, model, composer, b, defaults);
        return Unit.INSTANCE;
    }
}
