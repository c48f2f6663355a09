/*
 * Function2 that takes a Composer and an Integer and calls RationaleContent again with the flags,
 * label and action captured at construction. The Integer from the runtime is unboxed, so null
 * throws, but its value is not used.
 */
package app.permissions.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

/** @see RationaleContentKt#RationaleContent */
public final class ComposableCallShim implements Function2 {
    public final int flags;
    public final String label;
    public final Function0 action;
    public final int changed;

    public ComposableCallShim(int flags, int changed, String label, Function0 action) {
        this.flags = flags;
        this.label = label;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Composer $composer = (Composer) composer;
        ((Integer) arg).intValue();

        // The stored changed value has its lowest bit set before p2_2.a; for example, a stored 6
        // is passed as 7.
        int $changed = p2_2.a(this.changed | 1);
        RationaleContentKt.RationaleContent(
                this.flags,
                $changed,
                $composer,
                label,
                action
        );

        return Unit.INSTANCE;
    }
}
