/*
 * Composable body that draws the store home front layer from a captured state, enabled flag and
 * click handler.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final StoreHomeViewState state;

    public ToggleContent(StoreHomeViewState storeHomeViewState, boolean z, Function1 function1) {
        this.state = storeHomeViewState;
        this.enabled = z;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the body unless bits 0 and 1 of the mask read as 2 and skipping is allowed; when it
        // runs, the front layer receives a mask of 0.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StoreHomeScreenKt.StoreHomeFrontLayer(this.state, this.enabled, this.onClick, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
