/*
 * Renders StoreHomeScreenKt.StoreHomeHeader from the captured view state, callback and fraction,
 * with the composer taken from the first invoke argument.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithDensity implements Function2 {
    public final float fraction;
    public final StoreHomeViewState model;
    public final Function1 store;
    public final int store2;

    public final int store3;

    public ComposableWithDensity(StoreHomeViewState model, Function1 store, float fraction, int store2, int store3) {
        this.model = model;
        this.store = store;
        this.fraction = fraction;
        this.store2 = store2;
        this.store3 = store3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // store2 gets bit 0 forced on before ChangedFlagsUpdater.update, so 6 becomes 7, while
        // store3 passes unchanged as the final argument.
        int flags = ChangedFlagsUpdater.update(store2 | 1);
        StoreHomeScreenKt.StoreHomeHeader(model, store, fraction, composer, flags, store3);
        return Unit.INSTANCE;
    }
}
