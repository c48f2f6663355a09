/*
 * Content host that recomposes CheckoutScreenKt.AgreeCallCheckbox with the captured checked flag
 * and change callback, using fixed change flags.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final boolean $checked;
    public final Function1 $onChange;

    /**
     * The trailing int is not stored.
     */
    public SwitchContent(boolean z, Function1 function1, int i) {
        this.$checked = z;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change value comes from a constant 1 rather than from the caller.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutScreenKt.AgreeCallCheckbox(this.$checked, this.$onChange, composer, i);
        return Unit.INSTANCE;
    }
}
