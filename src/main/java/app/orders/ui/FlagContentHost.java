/*
 * Content host that recomposes CheckoutScreenKt.BagsRecyclingSection with the captured enabled
 * flag and change callback, using fixed change flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagContentHost implements Function2 {
    public final boolean $enabled;
    public final Function1 $onChange;

    /**
     * Only the flag and the callback are kept; the trailing int is not stored.
     */
    public FlagContentHost(boolean z, Function1 function1, int i) {
        this.$enabled = z;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed 1, not a caller-supplied value, goes through updateChangedFlags on every call.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutScreenKt.BagsRecyclingSection(this.$enabled, this.$onChange, composer, i);
        return Unit.INSTANCE;
    }
}
