package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders cartRoute with the amount, label, extras map and visibility flag.
 */
public final class LabeledValueComposable implements Function2 {
    public final int changed;
    public final long amount;
    public final String label;
    public final Map extras;
    public final boolean visible;

    public LabeledValueComposable(int changed, long amount, String label, Map extras, boolean visible) {
        this.extras = extras;
        this.amount = amount;
        this.label = label;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // cartRoute takes the composer and the flags last. changed is forwarded with bit 0
        // set, so 2 becomes 3.
        CartScreenKt.cartRoute(this.extras, this.amount, this.label, this.visible, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
