/*
 * Keeps the finishEvreVel dialog arguments so the dialog can be redrawn by invoking this object
 * with a composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls finishEvreVelDialog with the captured finishEvreVel state and action callback. The flags
 * come from the field with bit 1 forced on.
 */
public final class ErrorStateLambda implements Function2 {
    public final MutableState finishEvreVel;
    public final Function1 onAction;
    /**
     * Caller-supplied bits, kept unchanged; invoke ORs in 1 before passing them on, so for example
     * 4 becomes 5.
     */
    public final int flags;

    public ErrorStateLambda(MutableState finishEvreVel, Function1 onAction, int flags) {
        this.finishEvreVel = finishEvreVel;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The changed argument is unboxed only, so a null fails with NullPointerException; its value
     * does not reach the dialog.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CartScreenKt.finishEvreVelDialog(this.finishEvreVel, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
