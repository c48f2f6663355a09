package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Stores every DeedCard argument so the card can be drawn again with identical inputs, including
 * both callbacks and all four paddings.
 */
public final class LabeledToggleContentLambda implements Function2 {
    public final Modifier modifier;

    public final String label;

    public final String description;

    public final int paddingStart;

    public final int paddingTop;

    public final int paddingEnd;

    public final int paddingBottom;

    public final boolean enabled;

    public final boolean checked;

    public final int flags;

    public final Function0 onClick;

    public final Function1 onChange;

    public final int changedFlags;

    public final int defaultFlags;

    public LabeledToggleContentLambda(Modifier modifier, String label, String description, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, boolean enabled, boolean checked, int flags, Function0 onClick, Function1 onChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.enabled = enabled;
        this.checked = checked;
        this.flags = flags;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is ORed into changedFlags, so 4 becomes 5. defaultFlags is forwarded unmodified,
        // and o1 only gets unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DeedComponentsKtKt.DeedCard(this.modifier, this.label, this.description, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.enabled, this.checked, this.flags, this.onClick, this.onChange, composer, changed, 0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
