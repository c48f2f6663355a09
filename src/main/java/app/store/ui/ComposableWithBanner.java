/*
 * Treats the first invoke argument as the composer and renders StoresScreenContent2.OpeningHours
 * for the captured StoreInfo, with flags built from the constant 1 through
 * ChangedFlagsUpdater.update.
 */
package app.store.ui;

import app.stores.data.StoreInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithBanner implements Function2 {
    public final StoreInfo onClick;

    public ComposableWithBanner(StoreInfo onClick, int changed) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        int b = ChangedFlagsUpdater.update(1);
        StoresScreenContent2.OpeningHours(onClick, composer, b);
        return Unit.INSTANCE;
    }
}
