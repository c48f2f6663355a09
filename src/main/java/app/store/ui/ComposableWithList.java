/*
 * Renders StoreHomeScreenKt.CategoryTabs for the captured ArrayList and transform callback, using
 * the first invoke argument as the composer.
 */
package app.store.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.ChangedFlagsUpdater;

public final class ComposableWithList implements Function2 {
    public final ArrayList items;
    public final Function1 transform;

    public final int changed;

    public ComposableWithList(int changed, ArrayList items, Function1 transform) {
        this.items = items;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // The stored changed value gets bit 0 forced on before the update, so 8 becomes 9 and an
        // odd value such as 3 stays 3.
        int b = ChangedFlagsUpdater.update(this.changed | 1);
        StoreHomeScreenKt.CategoryTabs(items, transform, composer, b);
        return Unit.INSTANCE;
    }
}
