/*
 * Composable body that draws the store home backdrop layers from a captured state, visibility flag
 * and action handler, passing zero for the float argument.
 */
package app.store.ui;

import androidx.compose.runtime.Composer;
import app.stores.data.StoreHomeViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultContent implements Function2 {
    public final Function1 onAction;
    public final StoreHomeViewState state;
    public final boolean visible;

    public DefaultContent(StoreHomeViewState storeHomeViewState, boolean z, Function1 function1) {
        this.state = storeHomeViewState;
        this.visible = z;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips to the group end when the mask's low two bits are 2 and skipping is allowed; for
        // mask 6, 6 & 3 = 2, so skipping is possible.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StoreHomeScreenKt.StoreHomeBackdropLayers(this.state, this.visible, this.onAction, 0.0f, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
