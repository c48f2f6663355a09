/*
 * Function2 that takes a Composer and an Integer and calls PermissionDeniedContent again with the
 * captured flags, label and Function1 action. The Integer is unboxed, so null or a non-Integer
 * throws, yet its value plays no part in the call.
 */
package app.permissions.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

/** @see RationaleContentKt#PermissionDeniedContent */
public final class ComposableCallShimWithArg implements Function2 {
    public final int flags;
    public final String label;
    public final Function1 action;
    public final int changed;

    public ComposableCallShimWithArg(int flags, int changed, String label, Function1 action) {
        this.flags = flags;
        this.label = label;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Composer $composer = (Composer) composer;
        ((Integer) arg).intValue();

        // The lowest bit of the stored changed value is set before p2_2.a; for example, a stored 4
        // goes in as 5.
        int $changed = p2_2.a(this.changed | 1);
        RationaleContentKt.PermissionDeniedContent(
                this.flags,
                $changed,
                $composer,
                label,
                action
        );

        return Unit.INSTANCE;
    }
}
