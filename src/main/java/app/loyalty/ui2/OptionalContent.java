/*
 * A Kotlin Function2 that repeats a PromotionItem composition with values captured at
 * construction. Only the Composer comes from the caller; the Integer passed as its second argument
 * is read and discarded.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loyalty.bo.PromotionBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Replays a PromotionItem call with the captured promotion, remaining count, highlight and enable state.
 */
public final class OptionalContent implements Function2 {
    public final Modifier modifier;
    public final PromotionBo promotion;
    /**
     * remaining is a boxed Integer that may be null. It is forwarded unchanged to
     * PromotionItem.
     */
    public final Integer remaining;
    public final boolean highlighted;
    public final boolean enabled;
    /**
     * This callback is handed to PromotionItem untouched and is never invoked by this class
     * itself.
     */
    public final Function1 onClick;
    /**
     * This mask is forwarded as changed | 1 through updateChangedFlags, so its lowest bit is
     * always set: 4 becomes 5.
     */
    public final int changed;
    /**
     * This value is passed on raw, not through updateChangedFlags as changed is.
     */
    public final int defaults;

    public OptionalContent(Modifier modifier, PromotionBo promotion, Integer remaining, boolean highlighted, boolean enabled, Function1 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.promotion = promotion;
        this.remaining = remaining;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        VoucherCardsKt.PromotionItem(this.modifier, this.promotion, this.remaining, this.highlighted, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
