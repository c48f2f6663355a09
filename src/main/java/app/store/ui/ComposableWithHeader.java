/*
 * Renders StoresScreenContent2.StoreDetailsScreen from the captured StoreHomeViewState and
 * one-argument callback, casting the first invoke argument to the composer type; each call
 * computes the flags from the constant 1 through ChangedFlagsUpdater.update.
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithHeader implements Function2 {
    public final StoreHomeViewState state;

    public final Function1 model;

    public ComposableWithHeader(StoreHomeViewState state, Function1 model, int changed) {
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        int b = ChangedFlagsUpdater.update(1);
        StoresScreenContent2.StoreDetailsScreen(state, model, composer, b);
        return Unit.INSTANCE;
    }
}
