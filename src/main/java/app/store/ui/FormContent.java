/*
 * Re-invokes the store home content composable with the captured values map, view state, enabled
 * flag and change handler.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.state.ChangedFlagsUpdater;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2 {
    public final boolean enabled;
    public final StoreHomeViewState config;
    public final Function1 onChange;
    public final Map values;

    public FormContent(Map map, StoreHomeViewState storeHomeViewState, boolean z, Function1 function1, int i) {
        this.values = map;
        this.config = storeHomeViewState;
        this.enabled = z;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask passed on is always ChangedFlagsUpdater's result for 1, whatever the
        // caller supplied, and the integer argument of invoke is discarded.
        StoreHomeScreenKt.StoreHomeContent(this.values, this.config, this.enabled, this.onChange, composer, ChangedFlagsUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
