package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.core.errors.ErrorInfo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls FlashCartInfoContent with the captured color, label, enabled, style and onClick, in that
 * order.
 */
public final class PriceRowContent implements Function2 {
    public final long color;
    public final String label;
    public final boolean enabled;
    public final ErrorInfo style;
    public final Function1 onClick;

    public PriceRowContent(long color, String label, boolean enabled, ErrorInfo style, Function1 onClick, int changed) {
        this.color = color;
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags come from the fixed value 1, whatever o1 holds.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FlashCartInfoKt.FlashCartInfoContent(this.color, this.label, this.enabled, this.style, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
