/*
 * Renders StoreHomeScreenKt.StoreHomeFrontLayer from the captured view state, boolean and callback
 * with flags 0 when composer.E accepts bit 0 and the low-two-bits test (for example flags 3 pass,
 * flags 2 fail); otherwise it calls composer.y().
 */
package app.store.ui;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithToggle implements Function2 {
    public final Function1 id;
    public final StoreHomeViewState onClick;
    public final boolean store;

    public ComposableWithToggle(StoreHomeViewState onClick, boolean store, Function1 id) {
        this.onClick = onClick;
        this.store = store;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = (Integer) o1;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        if (!composer.E(1 & intValue, true & (intValue & 3 ^ 2) != 0)) {
            composer.y();
        } else {
            StoreHomeScreenKt.StoreHomeFrontLayer(onClick, store, id, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
