/*
 * Keeps the dialog visibility state and onDismiss so showConfirmDialog can be called again by
 * invoking this object with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.state.ChangedFlagsUpdater;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final MutableState showDialog;
    public final Function1 onDismiss;

    /**
     * flags is not stored; invoke always sends the constant 1 through ChangedFlagsUpdater.update.
     */
    public StateLambda(MutableState showDialog, Function1 onDismiss, int flags) {
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
    }

    /**
     * The changed argument is checked only for type and null.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int updatedFlags = ChangedFlagsUpdater.update(1);
        OrderDetailsKt.showConfirmDialog(this.showDialog, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
