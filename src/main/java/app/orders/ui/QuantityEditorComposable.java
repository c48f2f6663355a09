/*
 * Content lambda that keeps the constructor's changed bits and sends them again, with bit 0 set,
 * on each invocation.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders quitEvreVelDialog with the captured state and the onChange callback.
 */
public final class QuantityEditorComposable implements Function2 {
    public final int changed;
    public final Function1 onChange;
    public final androidx.compose.runtime.MutableState quitEvreVel;

    public QuantityEditorComposable(androidx.compose.runtime.MutableState quitEvreVel, Function1 onChange, int changed) {
        this.quitEvreVel = quitEvreVel;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        Function1 onChange = this.onChange;
        int changed = this.changed;
        // changed | 1 keeps the other stored bits and forces bit 0, so a stored 6 becomes 7 and a
        // stored 1 stays 1; the result then goes through updateChangedFlags.
        CartScreenKt.quitEvreVelDialog(this.quitEvreVel, onChange, (Composer)composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
