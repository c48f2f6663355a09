/*
 * Re-invokes the store home backdrop layers composable with the captured state, enabled flag,
 * click handler and elevation.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import app.state.ChangedFlagsUpdater;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedContent implements Function2 {
    public final float elevation;
    public final boolean enabled;
    public final int flags;
    public final Function1 onClick;
    public final StoreHomeViewState state;

    public OutlinedContent(StoreHomeViewState storeHomeViewState, boolean z, Function1 function1, float f, int i, int i2) {
        this.state = storeHomeViewState;
        this.enabled = z;
        this.onClick = function1;
        this.elevation = f;
        // The sixth constructor argument is stored here and later passed as the final argument,
        // the slot that DefaultContent fills with 8.
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change mask is always the updated value of 1.
        StoreHomeScreenKt.StoreHomeBackdropLayers(this.state, this.enabled, this.onClick, this.elevation, composer, ChangedFlagsUpdater.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
