/*
 * Content lambda that captures a mutable notification state, a text and two callbacks and forwards
 * them unchanged on each invocation. The MutableState object itself is passed, not its current
 * value, so the dialog gets the same instance its creator holds.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders OrderDetailsKt.confirmationDialog with the captured notification state, extInfo and
 * both callbacks.
 */
public final class CartSectionComposable implements Function2 {
    public final String extInfo;
    public final Function1 onDismissRequest;
    public final Function0 onConfirm;
    public final androidx.compose.runtime.MutableState pendingNotification;

    public CartSectionComposable(androidx.compose.runtime.MutableState pendingNotification, String extInfo, Function1 onDismissRequest, Function0 onConfirm, int changed) {
        this.pendingNotification = pendingNotification;
        this.extInfo = extInfo;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The flags passed on are the fixed updateChangedFlags(1); changedArg is only checked to
        // be an Integer by the cast above.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKt.confirmationDialog(this.pendingNotification, this.extInfo, this.onDismissRequest, this.onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
