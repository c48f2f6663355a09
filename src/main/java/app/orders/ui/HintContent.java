/*
 * Calls showDismissibleSheet again with the stored visibility state, message and dismiss callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.state.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HintContent implements Function2 {
    public final MutableState visible;
    public final String message;
    public final Function0 onDismiss;

    public HintContent(MutableState visible, String message, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The flags come from the constant 385 alone. Neither the caller's argument nor the
        // constructor's changed value affects them.
        int flags = ChangedFlagsUpdater.update(385);
        OrderDetailsKt.showDismissibleSheet(this.visible, this.message, this.onDismiss, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
