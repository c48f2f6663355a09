package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Keeps every QuantityStepper argument so the stepper can be called again later with the same
 * values.
 */
public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;

    public final int leadingSpace;

    public final int topSpace;

    public final int trailingSpace;

    public final boolean enabled;

    public final boolean selected;

    public final Function1 onClick;

    public final Function0 onAction;

    public final int changedFlags;

    public final int defaultFlags;

    public ModifierContentLambda(Modifier modifier, int leadingSpace, int topSpace, int trailingSpace, boolean enabled, boolean selected, Function1 onClick, Function0 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.leadingSpace = leadingSpace;
        this.topSpace = topSpace;
        this.trailingSpace = trailingSpace;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is always ORed in before updateChangedFlags, so changedFlags 6 becomes 7. defaultFlags is
        // forwarded untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DeedComponentsKtKt.QuantityStepper(this.modifier, this.leadingSpace, this.topSpace, this.trailingSpace, this.enabled, this.selected, this.onClick, this.onAction, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
