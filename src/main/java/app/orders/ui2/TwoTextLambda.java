package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs OrderDetailRow with the captured text, subtext and flags.
 */
public final class TwoTextLambda implements Function2 {
    public final String text;
    public final String subtext;
    public final int changed;

    public TwoTextLambda(int changed, String text, String subtext) {
        this.text = text;
        this.subtext = subtext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The second argument must be a Number. OR-ing 1 sets the lowest bit, so a stored 0
        // becomes 1 before updateChangedFlags.
        OrderCardKt.OrderDetailRow(this.text, this.subtext, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
