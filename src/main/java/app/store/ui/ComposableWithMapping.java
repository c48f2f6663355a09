/*
 * Calls StoreHomeScreenKt.StoreHomeContent with the captured section map, view state, flag and
 * callback and with flags 0, but only when the composer's E check passes; otherwise it calls
 * composer.y().
 */
package app.store.ui;

import java.util.Map;

import app.stores.data.StoreHomeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithMapping implements Function2 {
    public final Map sections;
    public final StoreHomeViewState model;
    public final boolean enabled;
    public final Function1 onClick;

    public ComposableWithMapping(Map sections, StoreHomeViewState model, boolean enabled, Function1 onClick) {
        this.sections = sections;
        this.model = model;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = (Integer) o1;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // E receives bit 0 of the incoming flags and whether their low two bits differ from 2:
        // flags 3 give 1 and true, while flags 2 give 0 and false.
        if (!composer.E(1 & intValue, true & (intValue & 3 ^ 2) != 0)) {
            composer.y();
        } else {
            StoreHomeScreenKt.StoreHomeContent(sections, model, enabled, onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
