/*
 * Re-invokes the store home layers composable with the captured values map, view state, enabled
 * flag, change handler and change mask.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.state.ChangedFlagsUpdater;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentWithFlags implements Function2 {
    public final StoreHomeViewState config;
    public final boolean enabled;
    /**
     * Mask recorded at creation; invoke ORs in 1 before updating it, so 2 becomes 3.
     */
    public final int flags;
    public final Function1 onChange;
    public final Map values;

    public FormContentWithFlags(Map map, StoreHomeViewState storeHomeViewState, boolean z, Function1 function1, int i) {
        this.values = map;
        this.config = storeHomeViewState;
        this.enabled = z;
        this.onChange = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The layers render into the composer passed to invoke; the second argument is unboxed and
        // ignored.
        StoreHomeScreenKt.StoreHomeLayers(this.values, this.config, this.enabled, this.onChange, composer, ChangedFlagsUpdater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
