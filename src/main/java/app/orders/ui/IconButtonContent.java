/*
 * Holds the arguments of ShippingSlotUiKtKt.ActionButton and calls it on each invoke with flags
 * from updateChangedFlags(385).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;

    /**
     * ShippingSlotUiKt.ActionButton takes modifier, label, onClick and enabled, then the composer
     * and flags, unlike this constructor's order.
     */
    public IconButtonContent(int changed, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        // The constructor's changed argument is dropped; only the four values assigned here are
        // kept.
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The incoming Integer is unboxed and ignored, so the flags never depend on it.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        ShippingSlotUiKtKt.ActionButton(this.modifier, this.label, this.onClick,
                this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
