/*
 * Keeps a label, a value and a flag word for OrderCardKt.OrderDetailRow and repeats that call on
 * each invoke with the composer it receives.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs OrderDetailRow with the captured label, value and flags.
 */
public final class TwoTextLambda implements Function2 {
    public final String label;
    public final String value;
    public final int changed;

    /**
     * In this constructor the flag word comes first, before the two strings.
     */
    public TwoTextLambda(int changed, String label, String value) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The stored flags get their lowest bit set, so a stored 0 becomes 1.
        OrderCardKt.OrderDetailRow(this.label, this.value, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
