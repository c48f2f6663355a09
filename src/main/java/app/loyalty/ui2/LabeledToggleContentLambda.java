/*
 * A Function2 that, for the Composer passed in, repeats DeedComponentsKtKt.DeedCard with twelve
 * stored arguments and returns Unit. The int argument is unboxed but ignored, so the call depends
 * only on the stored fields.
 */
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
 * both callbacks.
 */
public final class LabeledToggleContentLambda implements Function2 {
    public final Modifier modifier;

    public final String name;

    public final String imageUrl;

    public final int priceInPoints;

    public final int current;

    public final int max;

    public final int boughtTotal;

    public final boolean enabled;

    public final boolean selected;

    public final int maxUsage;

    public final Function0 onClick;

    public final Function1 onAction;

    /**
     * Compose changed bits from the first call. They are stored here and adjusted at invoke time.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public LabeledToggleContentLambda(Modifier modifier, String name, String imageUrl, int priceInPoints, int current, int max, int boughtTotal, boolean enabled, boolean selected, int maxUsage, Function0 onClick, Function1 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.name = name;
        this.imageUrl = imageUrl;
        this.priceInPoints = priceInPoints;
        this.current = current;
        this.max = max;
        this.boughtTotal = boughtTotal;
        this.enabled = enabled;
        this.selected = selected;
        this.maxUsage = maxUsage;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored 8 becomes 9.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second-to-last flag argument is the literal 0, and defaultFlags goes last.
        // priceInPoints, current, max, boughtTotal and maxUsage are all ints, as are the two
        // booleans with each other. Their order here must follow DeedCard's parameters, because
        // the compiler cannot catch a swap.
        DeedComponentsKtKt.DeedCard(this.modifier, this.name, this.imageUrl, this.priceInPoints, this.current, this.max, this.boughtTotal, this.enabled, this.selected, this.maxUsage, this.onClick, this.onAction, composer, changed, 0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
