/*
 * Passes the captured list to StoresScreenContent2.StoreList, casting the first invoke argument to
 * the composer and deriving the flags from the constant 1 through ChangedFlagsUpdater.update.
 */
package app.store.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithItems implements Function2 {
    public final List children;

    public ComposableWithItems(int changed, List children) {
        this.children = children;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        int b = ChangedFlagsUpdater.update(1);
        StoresScreenContent2.StoreList(children, composer, b);
        return Unit.INSTANCE;
    }
}
