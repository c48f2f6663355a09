/*
 * Composable body that draws the store home back layer from a captured state, enabled flag and
 * click handler, or skips when the composer allows it.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoxContent implements Function2 {
    public final boolean enabled;
    public final Function1 onClick;
    public final StoreHomeViewState state;

    public BoxContent(StoreHomeViewState storeHomeViewState, boolean z, Function1 function1) {
        this.state = storeHomeViewState;
        this.enabled = z;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the change mask equal 2 and the composer
        // permits skipping; mask 2 can skip, while mask 3 always runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StoreHomeScreenKt.StoreHomeBackLayer(this.state, this.enabled, this.onClick, 0.0f, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
